/*
 * Runs a single-screen wallpaper app: the user types a keyword, and the next button scrapes image
 * URLs from web pages with Jsoup on background threads. Picasso loads those URLs into three rows
 * of twenty thumbnail views, and tapping a thumbnail opens it in a large viewer. The viewer's
 * image lives in downloadbitmap, which feeds the share, save, crop, rotate and set-wallpaper
 * actions. Images also arrive from the camera, the gallery, the system crop activity and an in-app
 * WebView, whose current URL DownloadImage fetches as a bitmap. The counters icounter and pcounter
 * track the fetch stage and where the next import goes, and visibility checks on linear,
 * linearLayoutimages, webLayout, Displayer and help_text decide which layer onBackPressed closes.
 */
package valvotia.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Single activity that owns every view, counter and handler of the app. It implements
 * OnClickListener so that one onClick can serve all sixty thumbnail views, while most buttons get
 * their own anonymous listeners inside onCreate.
 */
public class MainActivity extends Activity implements OnClickListener {
	/**
	 * Large viewer image. Tapping a thumbnail copies that thumbnail's drawable here and into
	 * downloadbitmap. While it is visible, onBackPressed closes it before any other layer except
	 * the help panel.
	 */
	ImageView Displayer;
	ImageButton back;
	ImageButton next;
	/**
	 * Button that opens the in-app WebView layer with a search for the typed text. The third press
	 * of next reveals it, and its own click hides it again.
	 */
	Button redirect;
	ImageButton returnme;
	Button download;

	/**
	 * Button shown together with the viewer; its click hides the viewer and brings back the main
	 * page and the thumbnails.
	 */
	ImageButton options;
	/**
	 * Main page container. Several handlers test its visibility to tell whether the main page is
	 * the layer in front, for example onBackPressed before offering the exit dialog.
	 */
	LinearLayout linear;
	/**
	 * Panel shown together with Displayer when a thumbnail is tapped, and hidden whenever the
	 * viewer closes.
	 */
	LinearLayout myoptions;
	/**
	 * Container of the WebView and its import button. redirect shows it, while returnme, the back
	 * key and onCreate hide it.
	 */
	LinearLayout webLayout;
	/**
	 * Layer holding the thumbnail rows; it is hidden while the viewer or the web layer is in
	 * front.
	 */
	CoordinatorLayout linearLayoutimages;

	/**
	 * Thumbnail slots come in three rows of twenty views: picture, spicture and fpicture. Slot 1
	 * of each row is where imported images land in turn, as chosen by pcounter, and cleaningImages
	 * empties only slots 2 to 20.
	 */
	ImageView picture1;
	ImageView picture2;
	ImageView picture3;

	/**
	 * Scratch holders for the img elements parsed by the next button's fetch threads. Only their
	 * abs:src values, copied into the s fields, are read afterwards, so reusing an el field for
	 * another index loses nothing.
	 */
	Element el1;
	Element el2;
	Element el3;
	Element el4;
	Element el5;
	Element el6;
	Element el7;
	Element el8;
	Element el9;
	Element el10;
	Element el11;
	Element el12;
	Element el13;
	Element el14;
	Element el15;
	Element el16;
	Element el17;
	Element el18;
	Element el19;
	Element el20;
	Element el21;
	Element el22;
	Element el23;
	Element el24;
	Element el25;
	Element el26;
	Element el27;
	Element el28;
	Element el29;

	/**
	 * Remaining first-row slots. The first fetch stage fills picture4, and the second stage fills
	 * picture15 to picture20.
	 */
	ImageView picture4;
	ImageView picture5;
	ImageView picture6;
	ImageView picture7;
	ImageView picture8;
	ImageView picture9;
	ImageView picture10;
	ImageView picture11;
	ImageView picture12;
	ImageView picture13;
	ImageView picture14;
	ImageView picture15;
	ImageView picture16;
	ImageView picture17;
	ImageView picture18;
	ImageView picture19;
	ImageView picture20;

	/**
	 * Second row of thumbnails. The first fetch stage fills spicture1 to spicture3, and the second
	 * stage fills spicture14 to spicture20.
	 */
	ImageView spicture1;
	ImageView spicture2;
	ImageView spicture3;
	ImageView spicture4;
	ImageView spicture5;
	ImageView spicture6;
	ImageView spicture7;
	ImageView spicture8;
	ImageView spicture9;
	ImageView spicture10;
	ImageView spicture11;
	ImageView spicture12;
	ImageView spicture13;
	ImageView spicture14;
	ImageView spicture15;
	ImageView spicture16;
	ImageView spicture17;
	ImageView spicture18;
	ImageView spicture19;
	ImageView spicture20;

	/**
	 * Third row of thumbnails. The first fetch stage fills fpicture1 to fpicture3, and the second
	 * stage fills fpicture14 to fpicture20.
	 */
	ImageView fpicture1;
	ImageView fpicture2;
	ImageView fpicture3;
	ImageView fpicture4;
	ImageView fpicture5;
	ImageView fpicture6;
	ImageView fpicture7;
	ImageView fpicture8;
	ImageView fpicture9;
	ImageView fpicture10;
	ImageView fpicture11;
	ImageView fpicture12;
	ImageView fpicture13;
	ImageView fpicture14;
	ImageView fpicture15;
	ImageView fpicture16;
	ImageView fpicture17;
	ImageView fpicture18;
	ImageView fpicture19;
	ImageView fpicture20;

	/**
	 * Scrolling container of the three thumbnail rows. The import paths make it visible and scroll
	 * it after placing a picture, so a new image comes into view.
	 */
	ScrollView bckgrndViewFlipper1;
	LinearLayout picsLinearLayout;
	/**
	 * In-app browser used by the redirect flow. The download button reads its current URL, and
	 * onBackPressed walks its history before leaving the web layer.
	 */
	WebView wb;
	/**
	 * Help panel toggled by the floating button. Most click handlers hide it first, and
	 * onBackPressed closes it before any other layer.
	 */
	LinearLayout help_text;
	/**
	 * Scroll container of the help panel; the FAQ handlers scroll it to the top or bottom after
	 * toggling an answer.
	 */
	NestedScrollView HelpTextScrolling;
	TextView myText;
	/**
	 * Search field whose text is read at the moment each fetch, redirect or keyboard search runs.
	 * It offers Topics as suggestions and triggers the next button from the keyboard's search key.
	 */
	AutoCompleteTextView searchView;
	Handler handler;
	Handler handler1;

	// Suggestions for the search field
	private static final String[] Topics = new String[] { "Nature", "Top Searched ",
			"Beach", "Sunrise",

			"BeautifulOcean", "Animals", "Cars", "Waterfall", "Girls", "Love",

			"paintings", "photos", "Jungle",

			"Cliffs", "Mountains", "People",

			"Dogs", "Cats", "Sunset",

			"Countries", "Women", "faces", "cities", "River",

			"actresses", "House", "Tree", "Villages", "Rain", "Snow", "Sky",

			"Flower", "Babies", "Weddings", "Bikini", "Dancers", "Buildings",

			"men", "Fish", "Road", "Smiles",

			"Landscape", "Sport", "Football", "Halloween", "Christmas",
			"Spring",

			"Cakes", "Winter", "Volleyball", "Quotes", "Wallpapers", "Art",

			"Birds", "Couples", "Cover photos", "Dresses", "Drawings",

			"Designs", "Eyes", "Children", "Hairstyles", "Kisses",

			"Kitchens", "Kids", "Lips", "Morning", "Makeups",

			"Nails", "Nights", "Profile pictures", "Roses", "Rings",

			"Scenery", "Tattoos", "London", "Paris", "Italy", "Deserts",

			"Top 10 Nature", "Top 10 Searched ", "Top 10 Beach",
			"Top 10 Sunrise",

			"Top 10 Ocean", "Top 10 Animals", "Top 10 Cars", "Top 10 Waterfall",
			"Top 10 Girls", "Top 10 Love",

			"Top 10 Women", "Top 10 paintings", "Top 10 photos",
			"Top 10 Jungle",

			"Top 10 Cliffs", "Top 10 Mountains", "Top 10 People",

			"Top 10 Dogs", "Top 10 Cats", "Top 10 Sunset",

			"Top 10 Countries", "Top 10 Flowers", "Top 10 faces",
			"Top 10 cities", "Top 10 River",

			"Top 10 actresses", "Top 10 House", "Top 10 Tree",
			"Top 10 Villages", "Top 10 Rain", "Top 10 Snow", "Top 10 Sky",

			"Top 10 Babies", "Top 10 Weddings", "Top 10 Bikini",
			"Top 10 Dancers", "Top 10 Buildings",

			"Top 10 Fish", "Top 10 Road", "Top 10 Smiles",

			"Top 10 Landscape", "Top 10 Sport", "Top 10 Football",
			"Top 10 Halloween", "Top 10 Christmas", "Top 10 Cakes",

			"Top 10 Winter", "Top 10 Spring", "Top 10 Volleyball",
			"Top 10 Quotes", "Top 10 Wallpapers", "Top 10 Art",

			"Top 10 Birds", "Top 10 Couples", "Top 10 Cover photos",
			"Top 10 Dresses", "Top 10 Drawings", "Top 10 Children",

			"Top 10 Designs", "Top 10 Eyes", "Top 10 Hairstyles",
			"Top 10 Kisses",

			"Top 10 Kitchens", "Top 10 Kids", "Top 10 Lips", "Top 10 Morning",
			"Top 10 Makeups",

			"Top 10 Nails", "Top 10 Nights", "Top 10 Profile pictures",
			"Top 10 Roses", "Top 10 Rings",

			"Top 10 Scenery", "Top 10 Tattoos", "Top 10 London",
			"Top 10 Paris", "Top 10 Italy", "Top 10 Deserts",

			"Wallpaper Nature", "Wallpaper Top Searched ", "Wallpaper Beach",
			"Wallpaper Sunrise",

			"Wallpaper Ocean", "Wallpaper Animals", "Wallpaper Cars",
			"Wallpaper Waterfall", "Wallpaper Girls", "Wallpaper Love",

			"Wallpaper Women", "Wallpaper paintings", "Wallpaper photos",
			"Wallpaper Jungle",

			"Wallpaper Cliffs", "Wallpaper Mountains", "Wallpaper People",

			"Wallpaper Dogs", "Wallpaper Cats", "Wallpaper Sunset",

			"Wallpaper Countries", "Wallpaper Flowers", "Wallpaper faces",
			"Wallpaper cities", "Wallpaper River",

			"Wallpaper actresses", "Wallpaper House", "Wallpaper Tree",
			"Wallpaper Villages", "Wallpaper Rain", "Wallpaper Snow",
			"Wallpaper Sky",

			"Wallpaper Babies", "Wallpaper Weddings", "Wallpaper Bikini",
			"Wallpaper Dancers", "Wallpaper Buildings",

			"Wallpaper Fish", "Wallpaper Road", "Wallpaper Smiles",

			"Wallpaper Landscape", "Wallpaper Sport", "Wallpaper Football",
			"Wallpaper Halloween", "Wallpaper Christmas", "Wallpaper Spring",

			"Wallpaper Cakes", "Wallpaper Winter", "Wallpaper Volleyball",
			"Wallpaper Quotes", "Wallpaper Wallpapers", "Wallpaper Art",

			"Wallpaper Birds", "Wallpaper Couples", "Wallpaper Cover photos",
			"Wallpaper Dresses", "Wallpaper Drawings",

			"Wallpaper Children", "Wallpaper Designs", "Wallpaper Eyes",
			"Wallpaper Hairstyles", "Wallpaper Kisses",

			"Wallpaper Kitchens", "Wallpaper Kids", "Wallpaper Lips",
			"Wallpaper Morning", "Wallpaper ",

			"Wallpaper Nails", "Wallpaper Nights", "Wallpaper pictures",
			"Wallpaper Roses", "Wallpaper Rings",

			"Wallpaper Scenery", "Wallpaper Tattoos", "Wallpaper London",
			"Wallpaper Paris ", "Wallpaper Italy", "Wallpaper Deserts", };

	/**
	 * Step list shown in HowToImport. It walks the user to the full-size image page, and that
	 * matters because the import button fetches whatever URL the WebView currently shows, which
	 * must decode as an image.
	 */
	String HelpText_S = ("Once google images is fully loaded, follow the steps:\n"
			+ "1. Select your image.\n"
			+ "2. Below the image press on the three vertical dots.\n"
			+ "3. Press"
			+ '"'
			+ "View original Image"
			+ '"'
			+ ".\n"
			+ "4. After the image is loaded you can push"
			+ " "
			+ '"'
			+ "IMPORT IMAGE"
			+ '"'
			+ " "
			+ "button to import the image onto the app.");

	/**
	 * Answer texts copied into the FAQ TextViews at the end of onCreate; each one pairs with a FAQ
	 * button whose handler toggles it.
	 */
	String FAQ_SET_S = "Press and hold the main image and then choose the wallpaper option to set the image as wallpaper of your device.";
	String FAQ_DOWNLOAD_S = "Press and hold the main image and then choose the download option to download the image onto your device.";
	String FAQ_GOBACK_S = "Once you are done with google images simply click on the button shown above to go back to the main page.";
	String FAQ_IMPORT_S = "On the main page there are two buttons which are shown here, by clicking the right button you can import an image from your device, and the left button lets you take a photo using the camera.";
	String FAQ_IMPORTIMAGE_S = "This button imports the selected images onto the app, you can use them when you go back to the main page.";
	String FAQ_searchgoogle_S = "Here you can type the image keywords which you want to search in google images.\nPress the search button of the keyboard to search your keywords.";
	/**
	 * Text for adfreeversionT, which adfreeversionB toggles.
	 */
	String adfreeversionS = "In order to use the app without any advertisements you can purchase the pro version.\n"
			+ "BENEFITS OF PRO VERSION:\n"
			+ "1.Unlimited use of app without any advertisements for a lifetime.\n"
			+ "2.No advertisements would be uploaded using your internet therefore, app works much faster.\n"
			+ "3.In case your internet is limited, it is more logical to use ad free version as advertisements use your internet to upload.";
	/**
	 * Text for FAQ_gallerynotshown_T, which FAQ_gallerynotshown_B toggles.
	 */
	String FAQ_gallerynotshown_S = "On some devices the synchronization between the internal memory and the gallery would take a few minutes therefore, the downloaded images would appear in the gallery after a short while. On other devices they appear immediately.";

	/**
	 * Base search URL that redirect and the second stage of the next button append the typed text
	 * to. currentUrl below is overwritten with the WebView's current URL.
	 */
	String myUrl = "https://www.google.com/search?tbm=isch&q=";
	/**
	 * Base URL of the explore page that the first stage of the next button appends the text to.
	 */
	String exploreUrl = "https://www.pinterest.com/explore/";

	/**
	 * Number of img elements found by the first fetch stage. It is written on the background
	 * thread and serves only to guard the ten index reads that follow.
	 */
	int imageCount = 0;
	/**
	 * Snapshot of the search field text taken by each fetch, redirect and keyboard search; it is
	 * appended as typed to the base URL.
	 */
	String newtext;
	/**
	 * Last URL read from the WebView. The download button refreshes it just before passing it to
	 * DownloadImage.
	 */
	String currentUrl = "https://www.google.com/search?tbm=isch&q=";

	/**
	 * Rotating target for imported pictures: 1 puts the next one in picture1, 2 in spicture1, 3 in
	 * fpicture1, and then it goes back to 1. The crop result and DownloadImage both advance it, so
	 * they share one rotation.
	 */
	int pcounter = 1;

	/**
	 * Image URLs scraped by the next button. The first stage writes s1 to s10 from page indexes 0
	 * to 9, and the second stage writes s40 to s49 and s51 to s60. A field that a fetch does not
	 * reach keeps its earlier value, or null before any fetch.
	 */
	String s1;
	String s2;
	String s3;
	String s4;
	String s5;
	String s6;
	String s7;
	String s8;
	String s9;
	String s10;
	String s11;
	String s12;
	String s13;
	String s14;
	String s15;
	String s16;
	String s17;
	String s18;
	String s19;
	String s20;
	String s21;
	String s22;
	String s23;
	String s24;
	String s25;
	String s26;
	String s27;
	String s28;
	String s29;
	String s30;
	String s31;
	String s32;
	String s33;
	String s34;
	String s35;
	String s36;
	String s37;
	String s38;
	String s39;
	String s40;
	String s41;
	String s42;
	String s43;
	String s44;
	String s45;
	String s46;
	String s47;
	String s48;
	String s49;
	String s50;
	String s51;
	String s52;
	String s53;
	String s54;
	String s55;
	String s56;
	String s57;
	String s58;
	String s59;
	String s60;

	AlertDialog alertDialog;
	/**
	 * Dialog built by selectImage, with the import layout as its window content.
	 */
	AlertDialog importDialog;
	/**
	 * progress is recreated by each stage of the next button. progress2 belongs to redirect and is
	 * reused by onBackPressed in the web layer, and mProgressDialog belongs to DownloadImage.
	 */
	ProgressDialog progress;
	ProgressDialog progress2;
	ProgressDialog progress3;
	ProgressDialog mProgressDialog;

	/**
	 * Interstitial that the save button shows when it is loaded. It is reloaded from its close
	 * listener and from returnme.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Interstitial that the keyboard search action shows when it is loaded; it is reloaded from
	 * its own close listener.
	 */
	InterstitialAd mInterstitialAd2;
	String file_path;
	int displayerH;
	/**
	 * Display height and width in pixels, read once in onCreate. swidth is the target height of
	 * every Picasso load, and both values bound the crop pre-scaling.
	 */
	int sheight;
	int swidth;
	int SelectedOne;
	/**
	 * Content URI returned by the gallery picker; it is queried for its file path.
	 */
	Uri selectedImageUri;
	/**
	 * Most recent camera or gallery bitmap, before it is shown and placed in the thumbnails.
	 */
	Bitmap thumbnail;
	/**
	 * Last file written by the save button; it is handed to the media scanner after each save.
	 */
	File image;
	/**
	 * Content URI of the pre-scaled bitmap that getImageUri inserts into the media store;
	 * performCrop opens it.
	 */
	Uri selectedImageUritocrop;
	/**
	 * Request code for the crop activity. It differs from 0 (camera) and 1 (gallery) so that
	 * onActivityResult can route each result.
	 */
	final int PIC_CROP = 4;
	/**
	 * Floating button. Its final listener, set near the end of onCreate, toggles the help panel
	 * and installs the FAQ listeners.
	 */
	FloatingActionButton fab;
	String imgSrc;
	/**
	 * Holds the image currently selected in the viewer. Share, save, crop, rotate and
	 * set-wallpaper all read their bitmap from this view's drawable, which must be a
	 * BitmapDrawable for them to work.
	 */
	ImageView downloadbitmap;
	/**
	 * Stage of the next button: 0 runs the first fetch, 4 the second, and 5 reveals redirect. The
	 * first stage sets 4 only after a successful fetch, the second sets 5 as soon as its thread
	 * starts, and redirect resets it to 0.
	 */
	int icounter = 0;

	/**
	 * Shows the import dialog. show() comes before setContentView because the dialog installs its
	 * own content when it is first shown, and that would replace a layout set earlier.
	 */
	private void selectImage() {
		importDialog = new AlertDialog.Builder(MainActivity.this).create();

		importDialog.show();
		// Including the XML file we created. Pass the ID of the layout.
		importDialog.getWindow().setContentView(R.layout.importlayout);
		// Touching outside the dialog or pressing back closes it.
		importDialog.setCanceledOnTouchOutside(true);
		importDialog.setCancelable(true);

	}

	// Call the crop feature
	private void performCrop(Uri picUri) {
		// Asks any activity that answers the crop action to crop picUri. The result returns
		// through onActivityResult under PIC_CROP; if no activity matches, a toast is shown
		// instead.
		try {
			Intent cropIntent = new Intent("com.android.camera.action.CROP");
			cropIntent.setDataAndType(picUri, "image/*");

			cropIntent.putExtra("crop", "true");

			cropIntent.putExtra("aspectX", 0);
			cropIntent.putExtra("aspectY", 0);

			cropIntent.putExtra("scale", true);

			// Requests a 200 by 200 output. With return-data true, the cropped bitmap comes back
			// inside the result extras under the "data" key, which the PIC_CROP branch reads.
			cropIntent.putExtra("outputX", 200);
			cropIntent.putExtra("outputY", 200);

			cropIntent.putExtra("return-data", true);

			startActivityForResult(cropIntent, PIC_CROP);
		} catch (ActivityNotFoundException anfe) {
			// Reached when no installed activity answers the crop action.
			String errorMessage = "Whoops - Your device doesn't support the crop action!";
			Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_LONG);
			toast.show();

		}
	}

	/**
	 * Routes picker results by request code: 0 from the camera button, 1 from the gallery button
	 * and PIC_CROP from performCrop. Any result other than RESULT_OK, such as the user backing
	 * out, is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			// when you press the camera button and take a photo
			if (requestCode == 0) {
				// The camera intent was sent with no output URI, so the photo comes back as a
				// small bitmap under the "data" extra.
				thumbnail = (Bitmap) data.getExtras().get("data");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Compresses the bitmap to JPEG at quality 90 in memory; the bytes are then
				// written unchanged to a file in the external storage root, named after the
				// current time in milliseconds.
				thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
				File destination = new File(Environment
						.getExternalStorageDirectory(), System
						.currentTimeMillis()
						+ ".jpg");
				FileOutputStream fo;
				// Write failures are only logged; the bitmap is still shown and placed below.
				try {
					destination.createNewFile();
					fo = new FileOutputStream(destination);
					fo.write(bytes.toByteArray());
					fo.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Empties slots 2 to 20 and hides every slot before placing the new picture.
				// PlacingPics then finds picture2 empty, unless picture1 itself holds no drawable.
				cleaningImages();

				// Clearing first drops the old drawable before the new bitmap is set. Displayer
				// and downloadbitmap both receive it, so the viewer actions work on this picture.
				Displayer.setImageDrawable(null);
				Displayer.setImageBitmap(thumbnail);
				downloadbitmap.setImageDrawable(null);
				downloadbitmap.setImageBitmap(thumbnail);
				PlacingPics(thumbnail);
				bckgrndViewFlipper1.pageScroll(View.FOCUS_RIGHT);

			} else if (requestCode == 1) {
				// Resolves the picked URI to a file path through the MediaColumns.DATA column, so
				// that BitmapFactory can decode the file directly.
				selectedImageUri = data.getData();
				String[] projection = { MediaColumns.DATA };
				CursorLoader cursorLoader = new CursorLoader(this,
						selectedImageUri, projection, null, null, null);
				// loadInBackground runs the query synchronously on the calling thread and returns
				// its cursor.
				Cursor cursor = cursorLoader.loadInBackground();
				int column_index = cursor
						.getColumnIndexOrThrow(MediaColumns.DATA);
				cursor.moveToFirst();
				String selectedImagePath = cursor.getString(column_index);
				cursor.close();
				// The first decode reads only the dimensions and allocates no pixels.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(selectedImagePath, options);
				final int REQUIRED_SIZE = 200;
				int scale = 1;
				// Doubles the sample size while halving both sides would still leave at least 200
				// pixels. For a 1600 by 1200 photo, scale 1 gives 800 and 600, so scale becomes 2;
				// scale 2 gives 400 and 300, so 4; scale 4 gives 200 and 150, which fails. The
				// photo is therefore decoded at a quarter size, 400 by 300.
				while (options.outWidth / scale / 2 >= REQUIRED_SIZE
						&& options.outHeight / scale / 2 >= REQUIRED_SIZE)
					scale *= 2;
				options.inSampleSize = scale;
				// Must be switched back before the second decode, or decodeFile would again return
				// only the bounds and thumbnail would be null.
				options.inJustDecodeBounds = false;
				thumbnail = BitmapFactory.decodeFile(selectedImagePath, options);
				// Same display and placement steps as the camera branch.
				cleaningImages();

				Displayer.setImageDrawable(null);
				Displayer.setImageBitmap(thumbnail);
				downloadbitmap.setImageDrawable(null);
				downloadbitmap.setImageBitmap(thumbnail);
				PlacingPics(thumbnail);
				bckgrndViewFlipper1.pageScroll(View.FOCUS_RIGHT);

			} else if (requestCode == PIC_CROP) {
				// The cropped bitmap is read from the returned extras.
				if (data != null) {
					// Reads the extras on a worker thread, then posts the view updates back with
					// runOnUiThread, because views may only be changed on the UI thread.
					Thread t = new Thread() {

						public void run() {
							Bundle extras = data.getExtras();
							final Bitmap selectedBitmap = extras
									.getParcelable("data");

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Set the cropped bitmap in ImageView
									if (pcounter == 1) {
										picture1.setImageDrawable(null);
										picture1.setImageBitmap(selectedBitmap);
										picture1.setVisibility(View.VISIBLE);
										pcounter = pcounter + 1;
									} else if (pcounter == 2) {
										spicture1.setImageDrawable(null);
										spicture1.setImageBitmap(selectedBitmap);
										spicture1.setVisibility(View.VISIBLE);
										pcounter = pcounter + 1;
									} else if (pcounter == 3) {
										fpicture1.setImageDrawable(null);
										fpicture1.setImageBitmap(selectedBitmap);
										fpicture1.setVisibility(View.VISIBLE);
										pcounter = 1;
									}
									// Besides filling its thumbnail slot, the crop becomes the
									// viewer image and the source for the viewer actions.
									Displayer.setImageDrawable(null);
									Displayer.setImageBitmap(selectedBitmap);
									downloadbitmap.setImageDrawable(null);
									downloadbitmap
											.setImageBitmap(selectedBitmap);
								}
							});
						};
					};
					t.start();
				}
			}

		}
	}

	/**
	 * Inflates the layout, binds every view, starts loading the banner and both interstitials,
	 * configures the WebView and the search field, and installs all listeners. Several views get a
	 * listener more than once here; for each of them, the last assignment is the one that runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		fab = (FloatingActionButton) findViewById(R.id.fab);

		AdView mAdView;

		// This snackbar listener is replaced twice below: first by the activity itself, and last
		// by the help toggle.
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
						.setAction("Action", null).show();
			}
		});

		// The banner ad request starts as soon as the activity is created.
		mAdView = (AdView) findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);

		// Sets the ad unit and starts the first load for each interstitial. isLoaded stays false
		// until a load completes, so early clicks skip the ad and carry on.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		requestNewInterstitial();

		mInterstitialAd2 = new InterstitialAd(this);
		mInterstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		requestNewInterstitial2();

		// Displayer's listener set here is replaced later by the rotate handler.
		Displayer = (ImageView) findViewById(R.id.bckgrndImageView1);
		downloadbitmap = (ImageView) findViewById(R.id.downloadbitmap);
		Displayer.setOnClickListener(this);
		downloadbitmap.setOnClickListener(this);

		// redirect's listener set here is replaced later by the handler that opens the web layer.
		redirect = (Button) findViewById(R.id.redirect);
		redirect.setOnClickListener(this);
		myoptions = (LinearLayout) findViewById(R.id.myoptions);
		myoptions.setVisibility(LinearLayout.GONE);
		linearLayoutimages = (CoordinatorLayout) findViewById(R.id.linearLayoutimages);

		picsLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		picsLinearLayout.setVisibility(LinearLayout.VISIBLE);
		bckgrndViewFlipper1 = (ScrollView) findViewById(R.id.bckgrndViewFlipper1);

		// pictures
		bckgrndViewFlipper1.setVisibility(ScrollView.VISIBLE);
		// Binds the sixty thumbnail views. Each of them sends taps to onClick and gets a
		// long-click handler that empties it.
		picture1 = (ImageView) findViewById(R.id.picture1);
		picture2 = (ImageView) findViewById(R.id.picture2);
		picture3 = (ImageView) findViewById(R.id.picture3);
		picture4 = (ImageView) findViewById(R.id.picture4);
		picture5 = (ImageView) findViewById(R.id.picture5);
		picture6 = (ImageView) findViewById(R.id.picture6);
		picture7 = (ImageView) findViewById(R.id.picture7);
		picture8 = (ImageView) findViewById(R.id.picture8);
		picture9 = (ImageView) findViewById(R.id.picture9);
		picture10 = (ImageView) findViewById(R.id.picture10);
		picture11 = (ImageView) findViewById(R.id.picture11);
		picture12 = (ImageView) findViewById(R.id.picture12);
		picture13 = (ImageView) findViewById(R.id.picture13);
		picture14 = (ImageView) findViewById(R.id.picture14);
		picture15 = (ImageView) findViewById(R.id.picture15);
		picture16 = (ImageView) findViewById(R.id.picture16);
		picture17 = (ImageView) findViewById(R.id.picture17);
		picture18 = (ImageView) findViewById(R.id.picture18);
		picture19 = (ImageView) findViewById(R.id.picture19);
		picture20 = (ImageView) findViewById(R.id.picture20);

		spicture1 = (ImageView) findViewById(R.id.spicture1);
		spicture2 = (ImageView) findViewById(R.id.spicture2);
		spicture3 = (ImageView) findViewById(R.id.spicture3);
		spicture4 = (ImageView) findViewById(R.id.spicture4);
		spicture5 = (ImageView) findViewById(R.id.spicture5);
		spicture6 = (ImageView) findViewById(R.id.spicture6);
		spicture7 = (ImageView) findViewById(R.id.spicture7);
		spicture8 = (ImageView) findViewById(R.id.spicture8);
		spicture9 = (ImageView) findViewById(R.id.spicture9);
		spicture10 = (ImageView) findViewById(R.id.spicture10);
		spicture11 = (ImageView) findViewById(R.id.spicture11);
		spicture12 = (ImageView) findViewById(R.id.spicture12);
		spicture13 = (ImageView) findViewById(R.id.spicture13);
		spicture14 = (ImageView) findViewById(R.id.spicture14);
		spicture15 = (ImageView) findViewById(R.id.spicture15);
		spicture16 = (ImageView) findViewById(R.id.spicture16);
		spicture17 = (ImageView) findViewById(R.id.spicture17);
		spicture18 = (ImageView) findViewById(R.id.spicture18);
		spicture19 = (ImageView) findViewById(R.id.spicture19);
		spicture20 = (ImageView) findViewById(R.id.spicture20);

		fpicture1 = (ImageView) findViewById(R.id.fpicture1);
		fpicture2 = (ImageView) findViewById(R.id.fpicture2);
		fpicture3 = (ImageView) findViewById(R.id.fpicture3);
		fpicture4 = (ImageView) findViewById(R.id.fpicture4);
		fpicture5 = (ImageView) findViewById(R.id.fpicture5);
		fpicture6 = (ImageView) findViewById(R.id.fpicture6);
		fpicture7 = (ImageView) findViewById(R.id.fpicture7);
		fpicture8 = (ImageView) findViewById(R.id.fpicture8);
		fpicture9 = (ImageView) findViewById(R.id.fpicture9);
		fpicture10 = (ImageView) findViewById(R.id.fpicture10);
		fpicture11 = (ImageView) findViewById(R.id.fpicture11);
		fpicture12 = (ImageView) findViewById(R.id.fpicture12);
		fpicture13 = (ImageView) findViewById(R.id.fpicture13);
		fpicture14 = (ImageView) findViewById(R.id.fpicture14);
		fpicture15 = (ImageView) findViewById(R.id.fpicture15);
		fpicture16 = (ImageView) findViewById(R.id.fpicture16);
		fpicture17 = (ImageView) findViewById(R.id.fpicture17);
		fpicture18 = (ImageView) findViewById(R.id.fpicture18);
		fpicture19 = (ImageView) findViewById(R.id.fpicture19);
		fpicture20 = (ImageView) findViewById(R.id.fpicture20);

		// The web layer starts hidden, so the main page is the first layer shown.
		webLayout = (LinearLayout) findViewById(R.id.webLayout);
		webLayout.setVisibility(LinearLayout.GONE);
		help_text = (LinearLayout) findViewById(R.id.HelpTextLayout);

		HelpTextScrolling = (NestedScrollView) findViewById(R.id.HelpTextScroll);
		myText = (TextView) findViewById(R.id.HelpText);
		linear = (LinearLayout) findViewById(R.id.linear);
		linear.setVisibility(LinearLayout.VISIBLE);
		Bimportcamera = (ImageButton) findViewById(R.id.Bimportcamera);
		Bimportgalery = (ImageButton) findViewById(R.id.Bimportgalery);
		// GET WINDOW SIZE

		DisplayMetrics displaymetrics = new DisplayMetrics();
		// Display size is read only here, so the values stay those of the orientation at creation.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		sheight = displaymetrics.heightPixels;
		swidth = displaymetrics.widthPixels;

		System.out
				.println(swidth
						+ "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");

		// ImportCamera && ImportGallery
		Bimportcamera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Camera capture with no output URI; the result carries only a thumbnail bitmap
				// and is handled under request code 0.
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				startActivityForResult(intent, 0);
			}
		});

		Bimportgalery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Gallery pick through a chooser; the result is handled under request code 1.
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent,
						"Select File"), 1);
			}
		});

		// Overview mode and a wide viewport make pages lay out at their full width, scaled down to
		// fit the screen.
		wb = (WebView) findViewById(R.id.web_view);

		wb.getSettings().setLoadWithOverviewMode(true);
		wb.getSettings().setUseWideViewPort(true);
		wb.getSettings().setSupportZoom(true);
		wb.getSettings().setBuiltInZoomControls(true);
		wb.getSettings().setDisplayZoomControls(true);
		wb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		// JavaScript is enabled here and again in the redirect handler.
		wb.getSettings().setJavaScriptEnabled(true);
		wb.setScrollbarFadingEnabled(true);
		String userAgent = wb.getSettings().getUserAgentString();
		wb.getSettings().setUserAgentString(userAgent);

		// the zoom default state: CLOSE, FAR, MEDIUM
		wb.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

		// The WebView fills its parent in both directions.
		LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		wb.setLayoutParams(lp);
		wb.setOnClickListener(this);

		searchView = (AutoCompleteTextView) findViewById(R.id.searchEngine);
		Bsearch = (ImageButton) findViewById(R.id.Bsearch);
		Bsearch.setOnClickListener(this);
		// This listener replaces the activity listener set on the line above, so the search button
		// only reveals the search field.
		Bsearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				searchView.setVisibility(EditText.VISIBLE);
			}
		});

		// The help and FAQ buttons are wired to the activity's onClick here, and its switch has no
		// case for them. Their real toggles are installed later inside the floating button
		// handler; until then a press only hides the help panel and shows the floating button.
		HelpText_B = (Button) findViewById(R.id.HelpText_B);
		HelpText_B.setOnClickListener(this);
		HowToImport = (TextView) findViewById(R.id.HowToImport);
		helppiclinearLayout = (LinearLayout) findViewById(R.id.helppiclinearLayout);
		helppiclinearLayout.setVisibility(LinearLayout.GONE);

		// Each FAQ entry has a button, an answer text and, for some entries, an image container
		// with the _I suffix. All answers start hidden.
		FAQ_SET_B = (Button) findViewById(R.id.FAQ_SET_B);
		FAQ_SET_B.setOnClickListener(this);
		FAQ_SET_T = (TextView) findViewById(R.id.FAQ_SET_T);
		FAQ_SET_I = (LinearLayout) findViewById(R.id.FAQ_SET_I);
		FAQ_SET_I.setVisibility(LinearLayout.GONE);

		FAQ_DOWNLOAD_B = (Button) findViewById(R.id.FAQ_DOWNLOAD_B);
		FAQ_DOWNLOAD_B.setOnClickListener(this);
		FAQ_DOWNLOAD_T = (TextView) findViewById(R.id.FAQ_DOWNLOAD_T);
		FAQ_DOWNLOAD_I = (LinearLayout) findViewById(R.id.FAQ_DOWNLOAD_I);
		FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);

		FAQ_GOBACK_B = (Button) findViewById(R.id.FAQ_GOBACK_B);
		FAQ_GOBACK_B.setOnClickListener(this);
		FAQ_GOBACK_T = (TextView) findViewById(R.id.FAQ_GOBACK_T);
		FAQ_GOBACK_I = (LinearLayout) findViewById(R.id.FAQ_GOBACK_I);
		FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);

		FAQ_IMPORT_B = (Button) findViewById(R.id.FAQ_IMPORT_B);
		FAQ_IMPORT_B.setOnClickListener(this);
		FAQ_IMPORT_T = (TextView) findViewById(R.id.FAQ_IMPORT_T);
		FAQ_IMPORT_I = (LinearLayout) findViewById(R.id.FAQ_IMPORT_I);
		FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);

		// For these entries the answer text itself is what gets toggled.
		FAQ_IMPORTIMAGE_B = (Button) findViewById(R.id.FAQ_IMPORTIMAGE_B);
		FAQ_IMPORTIMAGE_B.setOnClickListener(this);
		FAQ_IMPORTIMAGE_T = (TextView) findViewById(R.id.FAQ_IMPORTIMAGE_T);
		FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);

		FAQ_searchgoogle_B = (Button) findViewById(R.id.FAQ_searchgoogle_B);
		FAQ_searchgoogle_B.setOnClickListener(this);
		FAQ_searchgoogle_T = (TextView) findViewById(R.id.FAQ_searchgoogle_T);
		FAQ_searchgoogle_T.setVisibility(TextView.GONE);

		adfreeversionB = (Button) findViewById(R.id.adfreeversionB);
		adfreeversionB.setOnClickListener(this);
		adfreeversionT = (TextView) findViewById(R.id.adfreeversionT);
		adfreeversionT.setVisibility(TextView.GONE);
		FAQ_gallerynotshown_B = (Button) findViewById(R.id.FAQ_gallerynotshown_B);
		FAQ_gallerynotshown_B.setOnClickListener(this);
		FAQ_gallerynotshown_T = (TextView) findViewById(R.id.FAQ_gallerynotshown_T);
		FAQ_gallerynotshown_T.setVisibility(TextView.GONE);

		// Closes the viewer and brings back the main page and the thumbnails.
		options = (ImageButton) findViewById(R.id.options);
		options.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				options.setVisibility(ImageButton.GONE);
				Displayer.setVisibility(ImageView.GONE);
				myoptions.setVisibility(LinearLayout.GONE);

				linearLayoutimages.setVisibility(CoordinatorLayout.VISIBLE);
				linear.setVisibility(LinearLayout.VISIBLE);
			}
		});
		// next starts hidden; redirect and the first fetch stage make it visible.
		next = (ImageButton) findViewById(R.id.next);
		next.setVisibility(View.GONE);
		back = (ImageButton) findViewById(R.id.back);
		back.setVisibility(View.GONE);

		// Import button of the web layer; its handler is set at the end of onCreate.
		download = (Button) findViewById(R.id.download);

		// ReturnButton
		returnme = (ImageButton) findViewById(R.id.returnme);
		returnme.setImageResource(R.drawable.undo);
		// This listener is replaced later by the help toggle.
		fab.setOnClickListener(this);

		// All sixty thumbnails send taps to onClick, which opens the tapped one in the viewer.
		picture2.setOnClickListener(this);
		picture3.setOnClickListener(this);
		picture4.setOnClickListener(this);
		picture1.setOnClickListener(this);
		picture5.setOnClickListener(this);
		picture6.setOnClickListener(this);
		picture7.setOnClickListener(this);
		picture8.setOnClickListener(this);
		picture9.setOnClickListener(this);
		picture10.setOnClickListener(this);
		picture11.setOnClickListener(this);
		picture12.setOnClickListener(this);
		picture13.setOnClickListener(this);
		picture14.setOnClickListener(this);
		picture15.setOnClickListener(this);
		picture16.setOnClickListener(this);
		picture17.setOnClickListener(this);
		picture18.setOnClickListener(this);
		picture19.setOnClickListener(this);
		picture20.setOnClickListener(this);

		spicture2.setOnClickListener(this);
		spicture3.setOnClickListener(this);
		spicture4.setOnClickListener(this);
		spicture1.setOnClickListener(this);
		spicture5.setOnClickListener(this);
		spicture6.setOnClickListener(this);
		spicture7.setOnClickListener(this);
		spicture8.setOnClickListener(this);
		spicture9.setOnClickListener(this);
		spicture10.setOnClickListener(this);
		spicture11.setOnClickListener(this);
		spicture12.setOnClickListener(this);
		spicture13.setOnClickListener(this);
		spicture14.setOnClickListener(this);
		spicture15.setOnClickListener(this);
		spicture16.setOnClickListener(this);
		spicture17.setOnClickListener(this);
		spicture18.setOnClickListener(this);
		spicture19.setOnClickListener(this);
		spicture20.setOnClickListener(this);

		fpicture2.setOnClickListener(this);
		fpicture3.setOnClickListener(this);
		fpicture4.setOnClickListener(this);
		fpicture1.setOnClickListener(this);
		fpicture5.setOnClickListener(this);
		fpicture6.setOnClickListener(this);
		fpicture7.setOnClickListener(this);
		fpicture8.setOnClickListener(this);
		fpicture9.setOnClickListener(this);
		fpicture10.setOnClickListener(this);
		fpicture11.setOnClickListener(this);
		fpicture12.setOnClickListener(this);
		fpicture13.setOnClickListener(this);
		fpicture14.setOnClickListener(this);
		fpicture15.setOnClickListener(this);
		fpicture16.setOnClickListener(this);
		fpicture17.setOnClickListener(this);
		fpicture18.setOnClickListener(this);
		fpicture19.setOnClickListener(this);
		fpicture20.setOnClickListener(this);

		// The help panel sends taps to onClick, whose first step hides it, so tapping the panel
		// closes it.
		help_text.setOnClickListener(this);
		help_text.setVisibility(LinearLayout.GONE);

		// Shows slot 1 of each row and hides the rest. cleaningImages then hides all sixty slots,
		// which is why slot 1 of each row is shown again right after that call.
		picture1.setVisibility(ImageView.VISIBLE);
		picture2.setVisibility(ImageView.GONE);
		picture3.setVisibility(ImageView.GONE);
		picture4.setVisibility(ImageView.GONE);
		picture5.setVisibility(ImageView.GONE);
		picture6.setVisibility(ImageView.GONE);
		picture7.setVisibility(ImageView.GONE);
		picture8.setVisibility(ImageView.GONE);
		picture9.setVisibility(ImageView.GONE);
		picture10.setVisibility(ImageView.GONE);
		picture11.setVisibility(ImageView.GONE);
		picture12.setVisibility(ImageView.GONE);
		picture13.setVisibility(ImageView.GONE);
		picture14.setVisibility(ImageView.GONE);
		picture15.setVisibility(ImageView.GONE);
		picture16.setVisibility(ImageView.GONE);
		picture17.setVisibility(ImageView.GONE);
		picture18.setVisibility(ImageView.GONE);
		picture19.setVisibility(ImageView.GONE);
		picture20.setVisibility(ImageView.GONE);

		spicture1.setVisibility(ImageView.VISIBLE);
		spicture2.setVisibility(ImageView.GONE);
		spicture3.setVisibility(ImageView.GONE);
		spicture4.setVisibility(ImageView.GONE);
		spicture5.setVisibility(ImageView.GONE);
		spicture6.setVisibility(ImageView.GONE);
		spicture7.setVisibility(ImageView.GONE);
		spicture8.setVisibility(ImageView.GONE);
		spicture9.setVisibility(ImageView.GONE);
		spicture10.setVisibility(ImageView.GONE);
		spicture11.setVisibility(ImageView.GONE);
		spicture12.setVisibility(ImageView.GONE);
		spicture13.setVisibility(ImageView.GONE);
		spicture14.setVisibility(ImageView.GONE);
		spicture15.setVisibility(ImageView.GONE);
		spicture16.setVisibility(ImageView.GONE);
		spicture17.setVisibility(ImageView.GONE);
		spicture18.setVisibility(ImageView.GONE);
		spicture19.setVisibility(ImageView.GONE);
		spicture20.setVisibility(ImageView.GONE);

		fpicture1.setVisibility(ImageView.VISIBLE);
		fpicture2.setVisibility(ImageView.GONE);
		fpicture3.setVisibility(ImageView.GONE);
		fpicture4.setVisibility(ImageView.GONE);
		fpicture5.setVisibility(ImageView.GONE);
		fpicture6.setVisibility(ImageView.GONE);
		fpicture7.setVisibility(ImageView.GONE);
		fpicture8.setVisibility(ImageView.GONE);
		fpicture9.setVisibility(ImageView.GONE);
		fpicture10.setVisibility(ImageView.GONE);
		fpicture11.setVisibility(ImageView.GONE);
		fpicture12.setVisibility(ImageView.GONE);
		fpicture13.setVisibility(ImageView.GONE);
		fpicture14.setVisibility(ImageView.GONE);
		fpicture15.setVisibility(ImageView.GONE);
		fpicture16.setVisibility(ImageView.GONE);
		fpicture17.setVisibility(ImageView.GONE);
		fpicture18.setVisibility(ImageView.GONE);
		fpicture19.setVisibility(ImageView.GONE);
		fpicture20.setVisibility(ImageView.GONE);
		cleaningImages();

		picture1.setVisibility(ImageView.VISIBLE);
		spicture1.setVisibility(ImageView.VISIBLE);
		fpicture1.setVisibility(ImageView.VISIBLE);

		WebSettings set = wb.getSettings();
		wb.getSettings().setBuiltInZoomControls(true);
		set.setBuiltInZoomControls(true);
		set.setLoadsImagesAutomatically(true);
		wb.getSettings().setLoadWithOverviewMode(true);
		wb.getSettings().setUseWideViewPort(true);
		wb.getSettings().getUserAgentString();
		searchView.setThreshold(1);// will start working from first character
		// Suggestions come from Topics and appear from the first typed character.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, Topics);
		searchView.setAdapter(adapter);

		searchView.setOnClickListener(this);

		// Three-stage handler keyed on icounter. Each fetching stage clears the thumbnails, shows
		// a progress dialog and runs Jsoup on a new thread, because Android does not allow network
		// access on the UI thread; the Picasso loads are then posted back to the UI thread.
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (icounter == 0) {
					cleaningImages();
					// A fresh dialog is made for each stage. The field is overwritten, so only the
					// latest dialog can be reached later.
					progress = new ProgressDialog(MainActivity.this);
					progress.setTitle("LOADING");
					progress.setMessage("Please wait");
					progress.setIndeterminate(false);
					progress.show();
					back.setVisibility(View.GONE);
					Thread t = new Thread() {
						@Override
						public void run() {
							try {
								// The text is read on the background thread, at the moment the
								// fetch starts.
								newtext = searchView.getText().toString();
								// Explore base URL with the raw text appended; picking the
								// suggestion Beach, for example, appends Beach.
								String pageUrl = exploreUrl + newtext;
								Document doc = Jsoup.connect(pageUrl).get();
								// Selects every img element in document order. abs:src resolves
								// each src against the page address into an absolute URL, or
								// yields an empty string when that is not possible.
								Elements images = doc.select("img");

								imageCount = images.size();
								// Each guard keeps the get call inside the list size. With 7
								// images, s1 to s7 are refreshed and s8 to s10 keep their previous
								// values.
								if (imageCount > 0) {
									el1 = images.get(0);
									s1 = el1.attr("abs:src");
								}
								if (imageCount > 1) {
									el2 = images.get(1);
									s2 = el2.attr("abs:src");
								}
								if (imageCount > 2) {
									el3 = images.get(2);
									s3 = el3.attr("abs:src");
								}
								if (imageCount > 3) {
									el4 = images.get(3);
									s4 = el4.attr("abs:src");
								}
								if (imageCount > 4) {
									el5 = images.get(4);
									s5 = el5.attr("abs:src");
								}
								if (imageCount > 5) {
									el6 = images.get(5);
									s6 = el6.attr("abs:src");
								}
								if (imageCount > 6) {
									el7 = images.get(6);
									s7 = el7.attr("abs:src");
								}
								if (imageCount > 7) {
									el8 = images.get(7);
									s8 = el8.attr("abs:src");
								}
								if (imageCount > 8) {
									el9 = images.get(8);
									s9 = el9.attr("abs:src");
								}
								if (imageCount > 9) {
									el10 = images.get(9);
									s10 = el10.attr("abs:src");
								}
								// Moves the view work to the UI thread. The ten URLs fill picture1
								// to 3, spicture1 to 3, fpicture1 to 3 and picture4, in that
								// order.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										// A width of 0 lets Picasso keep the aspect ratio while
										// the height is set to swidth, so on a 1080-pixel-wide
										// display each picture is scaled to 1080 pixels high.
										// NO_CACHE skips Picasso's memory cache for this load, and
										// the callback shows the slot on success and hides it on
										// error.
										Picasso
												.with(getApplicationContext())
												.load(s1)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(picture1,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																picture1.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																picture1.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s2)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(picture2,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																picture2.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																picture2.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s3)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(picture3,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																picture3.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																picture3.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s4)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(spicture1,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																spicture1
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																spicture1
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s5)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(spicture2,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																spicture2
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																spicture2
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s6)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(spicture3,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																spicture3
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																spicture3
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s7)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(fpicture1,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																fpicture1
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																fpicture1
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s8)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(fpicture2,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																fpicture2
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																fpicture2
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s9)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(fpicture3,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																fpicture3
																		.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																fpicture3
																		.setVisibility(View.GONE);
															}
														});
										Picasso
												.with(getApplicationContext())
												.load(s10)
												.resize(0, swidth)
												.memoryPolicy(
														MemoryPolicy.NO_CACHE)
												.into(picture4,
														new com.squareup.picasso.Callback() {
															@Override
															public void onSuccess() {
																picture4.setVisibility(View.VISIBLE);
															}

															@Override
															public void onError() {
																picture4.setVisibility(View.GONE);
															}
														});
										// Set only here, after the fetch has succeeded, so the
										// second stage runs on the next press.
										icounter = 4;
										progress.dismiss();
										// next stays visible for the second stage, and redirect
										// stays hidden until the third press.
										next.setVisibility(View.VISIBLE);
										redirect.setVisibility(View.GONE);
									}
								});
							} catch (IOException e) {

								// A failed fetch leaves icounter at 0, so pressing next again
								// repeats this stage.
								e.printStackTrace();
								progress.dismiss();

							}
						}
					};

					t.start();

				}
				else if (icounter == 4) {
					// Second stage: the same flow run against the search base URL, with up to
					// twenty images going into twenty slots.
					cleaningImages();
					progress = new ProgressDialog(MainActivity.this);
					progress.setTitle("LOADING");
					progress.setMessage("Please wait");
					progress.setIndeterminate(false);
					progress.show();
					Thread t = new Thread() {
						@Override
						public void run() {

							newtext = searchView.getText().toString();

							// Uses myUrl instead of exploreUrl. The text is read again, so any
							// edits made since the first stage apply.
							String pageUrl = myUrl + newtext;
							Document doc;
							try {
								doc = Jsoup.connect(pageUrl).get();

								Elements images = doc.select("img");

								// Index 0 fills s53. Indexes 1 and 2 fill s51 and s52, indexes 3
								// to 9 fill s54 to s60, indexes 10 to 18 fill s41 to s49, and
								// index 19 fills s40. The el fields are reused as scratch, so
								// their earlier contents are overwritten.
								int pageImageCount = images.size();
								if (pageImageCount > 0) {
									el1 = images.get(0);
									s53 = el1.attr("abs:src");
								}
								if (pageImageCount > 1) {
									el21 = images.get(1);
									s51 = el21.attr("abs:src");
								}
								if (pageImageCount > 2) {
									el23 = images.get(2);
									s52 = el23.attr("abs:src");
								}
								if (pageImageCount > 3) {
									el24 = images.get(3);
									s54 = el24.attr("abs:src");
								}
								if (pageImageCount > 4) {
									el25 = images.get(4);
									s55 = el25.attr("abs:src");
								}
								if (pageImageCount > 5) {
									el26 = images.get(5);
									s56 = el26.attr("abs:src");
								}
								if (pageImageCount > 6) {
									el27 = images.get(6);
									s57 = el27.attr("abs:src");
								}
								if (pageImageCount > 7) {
									el28 = images.get(7);
									s58 = el28.attr("abs:src");
								}
								if (pageImageCount > 8) {
									el29 = images.get(8);
									s59 = el29.attr("abs:src");
								}
								if (pageImageCount > 9) {
									el10 = images.get(9);
									s60 = el10.attr("abs:src");
								}
								if (pageImageCount > 10) {
									el20 = images.get(10);
									s41 = el20.attr("abs:src");
								}
								if (pageImageCount > 11) {
									el2 = images.get(11);
									s42 = el2.attr("abs:src");
								}
								if (pageImageCount > 12) {
									el3 = images.get(12);
									s43 = el3.attr("abs:src");
								}
								if (pageImageCount > 13) {
									el4 = images.get(13);
									s44 = el4.attr("abs:src");
								}
								if (pageImageCount > 14) {
									el5 = images.get(14);
									s45 = el5.attr("abs:src");
								}
								if (pageImageCount > 15) {
									el6 = images.get(15);
									s46 = el6.attr("abs:src");
								}
								if (pageImageCount > 16) {
									el7 = images.get(16);
									s47 = el7.attr("abs:src");
								}
								if (pageImageCount > 17) {
									el8 = images.get(17);
									s48 = el8.attr("abs:src");
								}
								if (pageImageCount > 18) {
									el9 = images.get(18);
									s49 = el9.attr("abs:src");
								}
								if (pageImageCount > 19) {
									el2 = images.get(19);
									s40 = el2.attr("abs:src");
								}

							} catch (IOException e) {
								// An IOException is logged, and the UI step below still runs,
								// loading whatever the s fields held before.
								e.printStackTrace();
							}

							// Fills picture15 to 20, spicture14 to 20 and fpicture14 to 20, each
							// from the URL named in its own load call, using the same size, cache
							// and visibility rules as the first stage.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Picasso
											.with(getApplicationContext())
											.load(s41)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture15,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture15
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture15
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s42)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture16,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture16
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture16
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s44)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture14,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture14
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture14
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s45)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture15,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture15
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture15
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s46)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture16,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture16
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture16
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s47)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture14,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture14
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture14
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s48)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture15,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture15
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture15
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s43)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture16,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture16
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture16
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s49)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture17,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture17
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture17
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s40)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture18,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture18
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture18
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s53)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture19,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture19
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture19
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s54)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture17,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture17
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture17
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s55)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture18,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture18
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture18
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s56)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture19,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture19
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture19
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s57)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture17,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture17
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture17
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s51)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture18,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture18
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture18
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s52)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture19,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture19
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture19
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s58)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(picture20,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															picture20
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															picture20
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s59)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(spicture20,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															spicture20
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															spicture20
																	.setVisibility(View.GONE);
														}
													});
									Picasso
											.with(getApplicationContext())
											.load(s60)
											.resize(0, swidth)
											.memoryPolicy(MemoryPolicy.NO_CACHE)
											.into(fpicture20,
													new com.squareup.picasso.Callback() {
														@Override
														public void onSuccess() {
															fpicture20
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onError() {
															fpicture20
																	.setVisibility(View.GONE);
														}
													});
								}
							});
							progress.dismiss();
						}
					};
					t.start();
					// Set as soon as the thread starts, whatever the fetch's outcome, so the next
					// press goes to the redirect stage.
					icounter = 5;
				} else if (icounter == 5) {
					// Third press: swaps next for redirect and leaves the thumbnails as they are.
					redirect.setVisibility(View.VISIBLE);
					next.setVisibility(View.GONE);

				}
			}
		});

		// Back button: empties the thumbnails, subtracts two from icounter and replays next. The
		// branch that next takes is then chosen by the reduced value.
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cleaningImages();
				icounter = icounter - 1;
				icounter = icounter - 1;
				// performClick runs next's listener synchronously on the UI thread.
				next.performClick();

			}

		});
		// Opens the web layer: hides the main page, the thumbnails and the viewer panel, resets
		// icounter to 0, forces the keyboard open, and loads the search base URL with the typed
		// text into the WebView.
		redirect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				webLayout.setVisibility(LinearLayout.VISIBLE);
				next.setVisibility(ImageButton.VISIBLE);
				linear.setVisibility(LinearLayout.GONE);
				linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
				myoptions.setVisibility(LinearLayout.GONE);
				redirect.setVisibility(View.GONE);
				cleaningImages();
				icounter = 0;
				back.setVisibility(View.GONE);
				// toggleSoftInput with SHOW_FORCED flips the keyboard's state, showing it when it
				// is hidden.
				InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inp.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				cleaningImages();
				Toast.makeText(getApplicationContext(),
						"Please follow the instructions \n"
								+ "to download HD Images ", Toast.LENGTH_LONG)
						.show();
				newtext = searchView.getText().toString();
				wb.getSettings().setLoadWithOverviewMode(true);

				wb.getSettings().setUseWideViewPort(true);

				wb.getSettings().setBuiltInZoomControls(true);
				// progress2 stays open until the page finishes loading. onBackPressed reuses this
				// same dialog when stepping back through the WebView history.
				progress2 = new ProgressDialog(MainActivity.this);
				progress2.setTitle("LOADING");
				progress2.setMessage("Please wait...");
				progress2.setIndeterminate(false);
				progress2.show();

				// The load starts before the client below is installed; page events go to
				// whichever client is set when they arrive.
				wb.loadUrl(myUrl + newtext);
				wb.setWebViewClient(new WebViewClient());
				WebSettings webSettings = wb.getSettings();
				webSettings.setJavaScriptEnabled(true);
				// Only onPageFinished does work, closing progress2. Installing any WebViewClient
				// also keeps link navigation inside this WebView rather than handing it to an
				// outside browser.
				wb.setWebViewClient(new WebViewClient() {
					public void onPageStarted(WebView view, String url,
							Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
					}

					public void onPageFinished(WebView view, String url) {
						progress2.dismiss();
					}
				});
				// Hides the search field while browsing; the search button reveals it again.
				searchView.setVisibility(View.GONE);
				// Read straight after loadUrl; the download button reads the URL again before
				// using it.
				currentUrl = wb.getUrl();
			}
		});

		// Replaces the activity listener set earlier. Tapping the search box now only prepares the
		// current viewer bitmap for drawing.
		searchView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// downloadbitmap holds no bitmap until an image has been chosen.
				if (downloadbitmap.getDrawable() instanceof BitmapDrawable) {
					Bitmap bitmap = ((BitmapDrawable) downloadbitmap.getDrawable())
							.getBitmap();
					if (bitmap != null) {
						bitmap.prepareToDraw();
					}
				}
			}
		});
		// The keyboard shows a search action key, which the listener below handles.
		searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

		// The keyboard's search key hides the keyboard, shows the second interstitial when one is
		// ready, and presses next. The search therefore runs whichever stage icounter selects at
		// that moment.
		searchView.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {

				switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH:
					InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inp.toggleSoftInput(InputMethodManager.SHOW_FORCED,
							0);
					if (mInterstitialAd2.isLoaded()) {
						mInterstitialAd2.show();
						Toast.makeText(getApplicationContext(),
								"Images are loading\n" + "Please wait",
								Toast.LENGTH_LONG).show();
					}
					next.performClick();
					help_text.setVisibility(LinearLayout.GONE);
					newtext = searchView.getText().toString();
					wb.getSettings().setLoadWithOverviewMode(true);

					wb.getSettings().setUseWideViewPort(true);

					wb.getSettings().setBuiltInZoomControls(true);

					break;
				}
				// Returning false reports the action as not consumed, leaving any default handling
				// to the widget.
				return false;
			}
		});
		// Interstitial
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading when the ad closes keeps one ready for the next isLoaded check.
				requestNewInterstitial();

			}

			@Override
			public void onAdOpened() {

			}
		});
		mInterstitialAd2.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial2();
			}

			@Override
			public void onAdOpened() {
			}
		});

		// The spans cover indexes 0 to 9, exactly the nine characters of HELP DESK, so only the
		// heading is enlarged 1.6 times and coloured red.
		String helptext = "HELP DESK" + '\n' + '\n'
				+ "Press any button for details";
		SpannableString styledHelpText = new SpannableString(helptext);
		styledHelpText.setSpan(new RelativeSizeSpan(1.6f), 0, 9, 0);// set size
		styledHelpText.setSpan(new ForegroundColorSpan(Color.RED), 0, 9, 0);// set
																		// color
		myText.setText(styledHelpText);
		// TextView->Instructions
		adfreeversionT.setText(adfreeversionS);
		FAQ_SET_T.setText(FAQ_SET_S);
		FAQ_DOWNLOAD_T.setText(FAQ_DOWNLOAD_S);
		FAQ_GOBACK_T.setText(FAQ_GOBACK_S);
		FAQ_IMPORT_T.setText(FAQ_IMPORT_S);
		FAQ_IMPORTIMAGE_T.setText(FAQ_IMPORTIMAGE_S);
		HowToImport.setText(HelpText_S);
		FAQ_searchgoogle_T.setText(FAQ_searchgoogle_S);
		FAQ_gallerynotshown_T.setText(FAQ_gallerynotshown_S);
		// HelpButton
		fab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the help panel. Opening it fades it to full opacity over one second and
				// collapses every answer panel, and both paths scroll the panel to its top.
				if (help_text.getVisibility() == LinearLayout.VISIBLE) {
					help_text.setVisibility(LinearLayout.GONE);
					if (linear.getVisibility() == LinearLayout.VISIBLE) {
					}
					HelpTextScrolling
							.pageScroll(NestedScrollView.FOCUS_UP);
				} else {
					help_text.animate().alpha(1.0f).setDuration(1000);
					help_text.setVisibility(LinearLayout.VISIBLE);
					// SET
					FAQ_SET_I.setVisibility(LinearLayout.GONE);
					// GOBACK
					FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
					// IMPORT
					FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
					// IMPORTIMAGE
					FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
					// DOWNLOAD
					FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
					// Search Google
					FAQ_searchgoogle_T.setVisibility(TextView.GONE);
					// PICS LINEAR L.
					helppiclinearLayout.setVisibility(LinearLayout.GONE);
					// ADFREE
					adfreeversionT.setVisibility(TextView.GONE);
					HelpTextScrolling
							.pageScroll(NestedScrollView.FOCUS_UP);

				}
				// The FAQ listeners are installed again on each press of this button, so before
				// the first press these buttons reach only the activity's onClick. Each handler
				// toggles its own answer, hides the other answers and scrolls the panel.
				HelpText_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (helppiclinearLayout.getVisibility() == LinearLayout.VISIBLE) {
							helppiclinearLayout.setVisibility(LinearLayout.GONE);
						} else {
							helppiclinearLayout
									.setVisibility(LinearLayout.VISIBLE);
						}
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						// GOBACK
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						HelpTextScrolling
								.pageScroll(NestedScrollView.FOCUS_UP);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				FAQ_DOWNLOAD_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_DOWNLOAD_I.getVisibility() == LinearLayout.VISIBLE) {
							FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						} else {

							FAQ_DOWNLOAD_I
									.setVisibility(LinearLayout.VISIBLE);
						}
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						// GOBACK
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				FAQ_SET_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_SET_I.getVisibility() == LinearLayout.VISIBLE) {
							FAQ_SET_I.setVisibility(LinearLayout.GONE);
						} else {

							FAQ_SET_I.setVisibility(LinearLayout.VISIBLE);
						}
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						// GOBACK
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				FAQ_GOBACK_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_GOBACK_I.getVisibility() == LinearLayout.VISIBLE) {
							FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						} else {

							FAQ_GOBACK_I.setVisibility(LinearLayout.VISIBLE);
						}
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				FAQ_IMPORT_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_IMPORT_I.getVisibility() == LinearLayout.VISIBLE) {
							FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						} else {

							FAQ_IMPORT_I.setVisibility(LinearLayout.VISIBLE);
						}
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				// Opening this answer also scrolls the help panel to its bottom.
				FAQ_IMPORTIMAGE_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_IMPORTIMAGE_T.getVisibility() == TextView.VISIBLE) {
							FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						} else {

							FAQ_IMPORTIMAGE_T.setVisibility(TextView.VISIBLE);
						}
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);

						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						HelpTextScrolling
								.pageScroll(NestedScrollView.FOCUS_DOWN);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);

					}

				});
				FAQ_searchgoogle_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_searchgoogle_T.getVisibility() == TextView.VISIBLE) {
							FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						} else {

							FAQ_searchgoogle_T
									.setVisibility(TextView.VISIBLE);
						}

						// helppiclinearLayout is made visible here, but this handler sets it to
						// GONE again near its end, so it ends up hidden.
						helppiclinearLayout.setVisibility(LinearLayout.VISIBLE);
						HelpTextScrolling
								.pageScroll(NestedScrollView.FOCUS_DOWN);
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);

						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				adfreeversionB.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (adfreeversionT.getVisibility() == TextView.VISIBLE) {
							adfreeversionT.setVisibility(TextView.GONE);
						} else {

							adfreeversionT.setVisibility(TextView.VISIBLE);
						}
						HelpTextScrolling
								.pageScroll(NestedScrollView.FOCUS_UP);
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						// GOBACK
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
					}

				});
				FAQ_gallerynotshown_B.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (FAQ_gallerynotshown_T.getVisibility() == TextView.VISIBLE) {
							FAQ_gallerynotshown_T.setVisibility(TextView.GONE);
						} else {
							FAQ_gallerynotshown_T
									.setVisibility(TextView.VISIBLE);
						}
						HelpTextScrolling
								.pageScroll(NestedScrollView.FOCUS_DOWN);
						FAQ_SET_I.setVisibility(LinearLayout.GONE);
						FAQ_GOBACK_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORT_I.setVisibility(LinearLayout.GONE);
						FAQ_IMPORTIMAGE_T.setVisibility(TextView.GONE);
						FAQ_searchgoogle_T.setVisibility(TextView.GONE);
						FAQ_DOWNLOAD_I.setVisibility(LinearLayout.GONE);
						helppiclinearLayout.setVisibility(LinearLayout.GONE);
						adfreeversionT.setVisibility(TextView.GONE);
					}

				});
			}
		});
		// A long press on any thumbnail empties and hides that slot. Returning true consumes the
		// event, so no tap follows the long press.
		picture1.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture1.setImageBitmap(null);
				picture1.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture2.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture2.setImageBitmap(null);
				picture2.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture3.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture3.setImageBitmap(null);
				picture3.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture4.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture4.setImageBitmap(null);
				picture4.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture5.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture5.setImageBitmap(null);
				picture5.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture6.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture6.setImageBitmap(null);
				picture6.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture7.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture7.setImageBitmap(null);
				picture7.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture8.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture8.setImageBitmap(null);
				picture8.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();

				return true;
			}
		});
		picture9.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture9.setImageBitmap(null);
				picture9.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture10.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture10.setImageBitmap(null);
				picture10.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture11.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture11.setImageBitmap(null);
				picture11.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture12.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture12.setImageBitmap(null);
				picture12.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture13.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture13.setImageBitmap(null);
				picture13.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture14.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture14.setImageBitmap(null);
				picture14.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture15.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture15.setImageBitmap(null);
				picture15.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture16.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture16.setImageBitmap(null);
				picture16.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture17.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture17.setImageBitmap(null);
				picture17.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture18.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture18.setImageBitmap(null);
				picture18.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture19.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture19.setImageBitmap(null);
				picture19.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		picture20.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				picture20.setImageBitmap(null);
				picture20.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		// SPICTURE
		// Long click
		spicture1.setOnLongClickListener(new OnLongClickListener() {
			// Same long-press emptying for the second row.
			@Override
			public boolean onLongClick(View v) {
				spicture1.setImageBitmap(null);
				spicture1.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture2.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture2.setImageBitmap(null);
				spicture2.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture3.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture3.setImageBitmap(null);
				spicture3.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});

		spicture4.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture4.setImageBitmap(null);
				spicture4.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture5.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture5.setImageBitmap(null);
				spicture5.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture6.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture6.setImageBitmap(null);
				spicture6.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture7.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture7.setImageBitmap(null);
				spicture7.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture8.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture8.setImageBitmap(null);
				spicture8.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture9.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture9.setImageBitmap(null);
				spicture9.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture10.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture10.setImageBitmap(null);
				spicture10.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture11.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture11.setImageBitmap(null);
				spicture11.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture12.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture12.setImageBitmap(null);
				spicture12.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture13.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture13.setImageBitmap(null);
				spicture13.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture14.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture14.setImageBitmap(null);
				spicture14.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture15.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture15.setImageBitmap(null);
				spicture15.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture16.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture16.setImageBitmap(null);
				spicture16.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture17.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture17.setImageBitmap(null);
				spicture17.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture18.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture18.setImageBitmap(null);
				spicture18.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture19.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture19.setImageBitmap(null);
				spicture19.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		spicture20.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				spicture20.setImageBitmap(null);
				spicture20.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});

		// FPICTURE
		fpicture1.setOnLongClickListener(new OnLongClickListener() {
			// Same long-press emptying for the third row.
			@Override
			public boolean onLongClick(View v) {
				fpicture1.setImageBitmap(null);
				fpicture1.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture2.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture2.setImageBitmap(null);
				fpicture2.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture3.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture3.setImageBitmap(null);
				fpicture3.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});

		fpicture4.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture4.setImageBitmap(null);
				fpicture4.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture5.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture5.setImageBitmap(null);
				fpicture5.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture6.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture6.setImageBitmap(null);
				fpicture6.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture7.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture7.setImageBitmap(null);
				fpicture7.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture8.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture8.setImageBitmap(null);
				fpicture8.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture9.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture9.setImageBitmap(null);
				fpicture9.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture10.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture10.setImageBitmap(null);
				fpicture10.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture11.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture11.setImageBitmap(null);
				fpicture11.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture12.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture12.setImageBitmap(null);
				fpicture12.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture13.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture13.setImageBitmap(null);
				fpicture13.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture14.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture14.setImageBitmap(null);
				fpicture14.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture15.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture15.setImageBitmap(null);
				fpicture15.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture16.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture16.setImageBitmap(null);
				fpicture16.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture17.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture17.setImageBitmap(null);
				fpicture17.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture18.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture18.setImageBitmap(null);
				fpicture18.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture19.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture19.setImageBitmap(null);
				fpicture19.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		fpicture20.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fpicture20.setImageBitmap(null);
				fpicture20.setVisibility(ImageView.GONE);
				Toast.makeText(getApplicationContext(), "Image deleted",
						Toast.LENGTH_SHORT).show();
				return true;
			}
		});

		// ShareButton
		ImageButton share_btn = (ImageButton) findViewById(R.id.game);
		// Share: writes the viewer bitmap as a JPEG to temporary_file.jpg in the external storage
		// root, replacing the file from the previous share, and offers it to other apps through a
		// chooser.
		share_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Bitmap icon = ((BitmapDrawable) downloadbitmap.getDrawable())
						.getBitmap();

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");

				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Quality 100 keeps the most detail, at the largest JPEG size.
				icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + "temporary_file.jpg");
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					fo.write(bytes.toByteArray());
					fo.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
				// The stream is passed as a file URI to a fixed path, which the receiving app
				// opens directly.
				share.putExtra(Intent.EXTRA_STREAM, Uri
						.parse("file:///sdcard/temporary_file.jpg"));
				startActivity(Intent.createChooser(share, "Share Image"));
			}
		});

		// DownloadButton
		ImageButton download_btn = (ImageButton) findViewById(R.id.browser);
		// Save: shows the first interstitial if one is ready, writes the viewer bitmap as a PNG to
		// the external storage root under a generated name, then asks the media scanner to index
		// the file so that gallery apps can list it.
		download_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					Toast.makeText(getApplicationContext(),
							"Image is downloading", Toast.LENGTH_LONG).show();
				}

				try {
					BitmapDrawable drawable = (BitmapDrawable) downloadbitmap
							.getDrawable();
					Bitmap Dbitmap = drawable.getBitmap();

					Random random_name = new Random();
					// Random does not override toString, so its text is the class name, an @ sign
					// and the identity hash in hex. For a text ending in @1b6d3586, the part after
					// the @ is 1b6d3586 and the file becomes 1b6d3586ISE.png.
					String baseName = String.valueOf(random_name).split("@")[1];
					File sdCardDirectory = Environment
							.getExternalStorageDirectory();
					image = new File(sdCardDirectory, baseName + "ISE.png");

					boolean success = false;

					FileOutputStream outStream = new FileOutputStream(image);
					// PNG is lossless, so the encoder ignores the quality value of 100.
					Dbitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
					outStream.flush();
					outStream.close();
					success = true;

					if (success) {
						Toast.makeText(getApplicationContext(),
								"Image downloaded successfully",
								Toast.LENGTH_LONG).show();

					} else {
						Toast.makeText(getApplicationContext(),
								"Error during image downloading",
								Toast.LENGTH_LONG).show();
					}

					// Two scan requests are made: this broadcast, and the scanFile call below,
					// which also passes the image/png type.
					MainActivity.this
							.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
											.fromFile(image)));

				} catch (FileNotFoundException e) {
					Toast.makeText(getApplicationContext(),
							"File not found", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				} catch (Exception e) {
					// Catches failures to read a bitmap from downloadbitmap, such as a missing
					// drawable, and asks the user to pick an image.
					Toast.makeText(getApplicationContext(),
							"Please select an image", Toast.LENGTH_SHORT)
							.show();
					e.printStackTrace();

				}

				// Skips the scan until a file has been saved at least once.
				if (image != null) {
					MediaScannerConnection.scanFile(getApplicationContext(),
							new String[] { image.getPath() },
							new String[] { "image/png" }, null);
				}
			}
		});
		// ImageCropping
		ImageButton crop_btn = (ImageButton) findViewById(R.id.email);
		// Crop: scales the viewer bitmap to the screen width, shrinks it further if it is still
		// taller than the screen, stores it in the media store, and opens the crop activity on
		// that entry.
		crop_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Please wait",
						Toast.LENGTH_SHORT).show();

				Bitmap bitmapcrop = ((BitmapDrawable) downloadbitmap
						.getDrawable()).getBitmap();
				float aspectRatio = bitmapcrop.getWidth()
						/ (float) bitmapcrop.getHeight();
				// For a 2000 by 4000 bitmap on a 1080 by 1920 screen, the aspect ratio is 0.5 and
				// the height is 1080 / 0.5 = 2160, so the bitmap is scaled to 1080 by 2160.
				int height = Math.round(swidth / aspectRatio);
				bitmapcrop = Bitmap
						.createScaledBitmap(bitmapcrop, swidth, height, false);
				// Each block targets a width of swidth / 2 and half the height a full-width copy
				// would have. Continuing the example, 2160 > 1920, so the bitmap becomes 540 by
				// 1080, and the second check (1080 > 1920) then fails.
				if (bitmapcrop.getHeight() > sheight) {
					aspectRatio = bitmapcrop.getWidth()
							/ (float) bitmapcrop.getHeight();
					height = Math.round((swidth) / aspectRatio);
					bitmapcrop = Bitmap.createScaledBitmap(bitmapcrop,
							swidth / 2, height / 2, false);
				}

				if (bitmapcrop.getHeight() > sheight) {
					aspectRatio = bitmapcrop.getWidth()
							/ (float) bitmapcrop.getHeight();
					height = Math.round((swidth) / aspectRatio);
					bitmapcrop = Bitmap.createScaledBitmap(bitmapcrop,
							swidth / 2, height / 2, false);
				}

				// Must run before performCrop, because it sets the selectedImageUritocrop field
				// that performCrop receives.
				getImageUri(getApplicationContext(), bitmapcrop);
				performCrop(selectedImageUritocrop);
			}
		});
		// SetWallpaper
		ImageButton setWall = (ImageButton) findViewById(R.id.Bset);
		setWall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setwallpaper();
			}
		});
		// Rotates the displayed image by 90 degrees
		Displayer.setOnClickListener(new OnClickListener() {
			// Rotate: replaces the viewer bitmap with a copy turned 90 degrees. Displayer and
			// downloadbitmap both get the copy, so the later actions use the rotated image.
			@Override
			public void onClick(View v) {
				BitmapDrawable drawable = (BitmapDrawable) downloadbitmap
						.getDrawable();
				Bitmap bitmap = drawable.getBitmap();
				file_path = bitmap.toString();
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				// Each ratio divides a side by itself, giving 1.0, so postScale keeps the size and
				// only the rotation changes the bitmap. An 800 by 600 bitmap comes out 600 by 800.
				float scaleWidth = ((float) width) / width;
				float scaleHeight = ((float) height) / height;
				// CREATE A MATRIX FOR THE MANIPULATION
				Matrix matrix = new Matrix();
				// RESIZE THE BIT MAP
				matrix.postScale(scaleWidth, scaleHeight);
				// RECREATE THE NEW BITMAP

				matrix.postRotate(90);
				// filter true smooths the pixels during the transform.
				Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
						height, matrix, true);

				// FIT_CENTER lets the swapped width and height fit inside the unchanged views.
				Displayer.setScaleType(ScaleType.FIT_CENTER);
				Displayer.setImageBitmap(resizedBitmap);
				downloadbitmap.setScaleType(ScaleType.FIT_CENTER);
				downloadbitmap.setImageBitmap(resizedBitmap);
			}
		});
		// Leaves the web layer for the main page and the thumbnails, and starts loading a new
		// first interstitial.
		returnme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				linear.setVisibility(LinearLayout.VISIBLE);
				help_text.setVisibility(LinearLayout.GONE);
				webLayout.setVisibility(LinearLayout.GONE);
				linearLayoutimages.setVisibility(CoordinatorLayout.VISIBLE);
				requestNewInterstitial();
			}
		});
		download.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the WebView's present URL to DownloadImage. Following the help steps
				// leaves the full-size image file on screen, whose URL decodes to a bitmap; an
				// ordinary results page decodes to null.
				wb.setPadding(0, 0, 0, 0);
				currentUrl = wb.getUrl();
				new DownloadImage().execute(currentUrl);
				SelectedOne = 10;
			}
		});

	}

	/**
	 * Sets the viewer bitmap as the system wallpaper through WallpaperManager. A missing drawable
	 * throws before the toasts and lands in the outer catch, while a failing setBitmap is logged
	 * after the first toast.
	 */
	private void setwallpaper() {
		try {
			BitmapDrawable drawable = (BitmapDrawable) downloadbitmap
					.getDrawable();
			Bitmap bitmap = drawable.getBitmap();
			WallpaperManager myWallpaperManager = WallpaperManager
					.getInstance(getApplicationContext());

			try {
				Toast.makeText(getApplicationContext(), "PLEASE WAIT",
						Toast.LENGTH_SHORT).show();
				myWallpaperManager.setBitmap(bitmap);
				Toast.makeText(getApplicationContext(), "New Wallpaper Is Set",
						Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Inserts the bitmap into the media store as a new image titled Title. The returned content
	 * URI is kept in selectedImageUritocrop instead of being returned, and the crop button calls
	 * this right before performCrop.
	 */
	public void getImageUri(Context inContext, Bitmap bitmap) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(
				getApplicationContext().getContentResolver(), bitmap, "Title",
				null);
		selectedImageUritocrop = Uri.parse(path);
	}

	/**
	 * Closes one layer per press, checked in order: the help panel, the viewer, the search field,
	 * and on the main page an exit confirmation. Otherwise, in the web layer, it goes back in the
	 * WebView history or leaves the web layer.
	 */
	@Override
	public void onBackPressed() {

		if (help_text.getVisibility() == LinearLayout.VISIBLE) {
			help_text.setVisibility(LinearLayout.GONE);
			fab.setVisibility(FloatingActionButton.VISIBLE);
		} else if (Displayer.getVisibility() == ImageView.VISIBLE) {
			myoptions.setVisibility(LinearLayout.GONE);
			options.setVisibility(ImageButton.GONE);
			Displayer.setVisibility(ImageView.GONE);
			linear.setVisibility(LinearLayout.VISIBLE);
			linearLayoutimages.setVisibility(CoordinatorLayout.VISIBLE);
		} else if (searchView.getVisibility() == EditText.VISIBLE) {
			searchView.setVisibility(EditText.GONE);
		} else if (linear.getVisibility() == LinearLayout.VISIBLE
				&& help_text.getVisibility() == LinearLayout.GONE) {

			// Yes finishes the activity, which leads to onDestroy; No just dismisses the dialog.
			new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setTitle(
					"You are about to exit!").setMessage("Are you sure??")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									MainActivity.this.finish();
								}

							})
					.setNegativeButton("No", null).show();
		} else {
			// Reached when linear is hidden and none of the earlier layers is open, which leaves
			// the web layer in front.
			if (wb.canGoBack() && help_text.getVisibility() == LinearLayout.GONE) {
				wb.goBack();
				// Reuses the dialog that redirect created before showing the web layer. The client
				// is replaced so that the dialog closes when the previous page finishes loading.
				progress2.show();
				wb.setWebViewClient(new WebViewClient() {
					public void onPageFinished(WebView view, String url) {
						progress2.dismiss();
					}
				});
			} else if (wb.getVisibility() == WebView.VISIBLE
					&& help_text.getVisibility() == LinearLayout.GONE) {
				// With no history left, back leaves the web layer for the main page.
				linear.setVisibility(LinearLayout.VISIBLE);
				linearLayoutimages.setVisibility(CoordinatorLayout.VISIBLE);
				webLayout.setVisibility(LinearLayout.GONE);
			}
		}
	}

	/**
	 * Puts an imported bitmap into the first empty slot among picture1 to 3, spicture1 to 3 and
	 * fpicture1 to 2; when all eight hold a drawable, picture1 is overwritten. A slot counts as
	 * empty only when its drawable is null, so hidden slots that still hold a picture are skipped.
	 */
	private void PlacingPics(Bitmap bitmap) {
		bckgrndViewFlipper1.setVisibility(ScrollView.VISIBLE);

		if (picture1.getDrawable() == null) {
			picture1.setImageBitmap(bitmap);
			picture1.setVisibility(ImageView.VISIBLE);
		} else if (picture2.getDrawable() == null) {
			picture2.setImageBitmap(bitmap);
			picture2.setVisibility(ImageView.VISIBLE);
		} else if (picture3.getDrawable() == null) {
			picture3.setImageBitmap(bitmap);
			picture3.setVisibility(ImageView.VISIBLE);
		} else if (spicture1.getDrawable() == null) {
			spicture1.setImageBitmap(bitmap);
			spicture1.setVisibility(ImageView.VISIBLE);
		} else if (spicture2.getDrawable() == null) {
			spicture2.setImageBitmap(bitmap);
			spicture2.setVisibility(ImageView.VISIBLE);
		} else if (spicture3.getDrawable() == null) {
			spicture3.setImageBitmap(bitmap);
			spicture3.setVisibility(ImageView.VISIBLE);
		} else if (fpicture1.getDrawable() == null) {
			fpicture1.setImageBitmap(bitmap);
			fpicture1.setVisibility(ImageView.VISIBLE);
		} else if (fpicture2.getDrawable() == null) {
			fpicture2.setImageBitmap(bitmap);
			fpicture2.setVisibility(ImageView.VISIBLE);
		} else {
			picture1.setImageBitmap(bitmap);
			picture1.setVisibility(ImageView.VISIBLE);
		}
		bckgrndViewFlipper1.pageScroll(View.FOCUS_DOWN);
	}

	/**
	 * Empties slots 2 to 20 of each row and hides all sixty slots. Slot 1 of each row keeps its
	 * drawable while hidden, so a later PlacingPics call treats it as occupied.
	 */
	private void cleaningImages() {
		spicture2.setImageDrawable(null);
		spicture3.setImageDrawable(null);
		spicture4.setImageDrawable(null);
		spicture5.setImageDrawable(null);
		spicture6.setImageDrawable(null);
		spicture7.setImageDrawable(null);
		spicture8.setImageDrawable(null);
		spicture9.setImageDrawable(null);
		spicture10.setImageDrawable(null);
		spicture11.setImageDrawable(null);
		spicture12.setImageDrawable(null);
		spicture13.setImageDrawable(null);
		spicture14.setImageDrawable(null);
		spicture15.setImageDrawable(null);
		spicture16.setImageDrawable(null);
		spicture17.setImageDrawable(null);
		spicture18.setImageDrawable(null);
		spicture19.setImageDrawable(null);
		spicture20.setImageDrawable(null);

		picture2.setImageDrawable(null);
		picture3.setImageDrawable(null);
		picture4.setImageDrawable(null);
		picture5.setImageDrawable(null);
		picture6.setImageDrawable(null);
		picture7.setImageDrawable(null);
		picture8.setImageDrawable(null);
		picture9.setImageDrawable(null);
		picture10.setImageDrawable(null);
		picture11.setImageDrawable(null);
		picture12.setImageDrawable(null);
		picture13.setImageDrawable(null);
		picture14.setImageDrawable(null);
		picture15.setImageDrawable(null);
		picture16.setImageDrawable(null);
		picture17.setImageDrawable(null);
		picture18.setImageDrawable(null);
		picture19.setImageDrawable(null);
		picture20.setImageDrawable(null);

		fpicture2.setImageDrawable(null);
		fpicture3.setImageDrawable(null);
		fpicture4.setImageDrawable(null);
		fpicture5.setImageDrawable(null);
		fpicture6.setImageDrawable(null);
		fpicture7.setImageDrawable(null);
		fpicture8.setImageDrawable(null);
		fpicture9.setImageDrawable(null);
		fpicture10.setImageDrawable(null);
		fpicture11.setImageDrawable(null);
		fpicture12.setImageDrawable(null);
		fpicture13.setImageDrawable(null);
		fpicture14.setImageDrawable(null);
		fpicture15.setImageDrawable(null);
		fpicture16.setImageDrawable(null);
		fpicture17.setImageDrawable(null);
		fpicture18.setImageDrawable(null);
		fpicture19.setImageDrawable(null);
		fpicture20.setImageDrawable(null);

		spicture1.setVisibility(ImageView.GONE);
		spicture2.setVisibility(ImageView.GONE);
		spicture3.setVisibility(ImageView.GONE);
		spicture4.setVisibility(ImageView.GONE);
		spicture5.setVisibility(ImageView.GONE);
		spicture6.setVisibility(ImageView.GONE);
		spicture7.setVisibility(ImageView.GONE);
		spicture8.setVisibility(ImageView.GONE);
		spicture9.setVisibility(ImageView.GONE);
		spicture10.setVisibility(ImageView.GONE);
		spicture11.setVisibility(ImageView.GONE);
		spicture12.setVisibility(ImageView.GONE);
		spicture13.setVisibility(ImageView.GONE);
		spicture14.setVisibility(ImageView.GONE);
		spicture15.setVisibility(ImageView.GONE);
		spicture16.setVisibility(ImageView.GONE);
		spicture17.setVisibility(ImageView.GONE);
		spicture18.setVisibility(ImageView.GONE);
		spicture19.setVisibility(ImageView.GONE);
		spicture20.setVisibility(ImageView.GONE);

		picture1.setVisibility(ImageView.GONE);
		picture2.setVisibility(ImageView.GONE);
		picture3.setVisibility(ImageView.GONE);
		picture4.setVisibility(ImageView.GONE);
		picture5.setVisibility(ImageView.GONE);
		picture6.setVisibility(ImageView.GONE);
		picture7.setVisibility(ImageView.GONE);
		picture8.setVisibility(ImageView.GONE);
		picture9.setVisibility(ImageView.GONE);
		picture10.setVisibility(ImageView.GONE);
		picture11.setVisibility(ImageView.GONE);
		picture12.setVisibility(ImageView.GONE);
		picture13.setVisibility(ImageView.GONE);
		picture14.setVisibility(ImageView.GONE);
		picture15.setVisibility(ImageView.GONE);
		picture16.setVisibility(ImageView.GONE);
		picture17.setVisibility(ImageView.GONE);
		picture18.setVisibility(ImageView.GONE);
		picture19.setVisibility(ImageView.GONE);
		picture20.setVisibility(ImageView.GONE);

		fpicture1.setVisibility(ImageView.GONE);
		fpicture2.setVisibility(ImageView.GONE);
		fpicture3.setVisibility(ImageView.GONE);
		fpicture4.setVisibility(ImageView.GONE);
		fpicture5.setVisibility(ImageView.GONE);
		fpicture6.setVisibility(ImageView.GONE);
		fpicture7.setVisibility(ImageView.GONE);
		fpicture8.setVisibility(ImageView.GONE);
		fpicture9.setVisibility(ImageView.GONE);
		fpicture10.setVisibility(ImageView.GONE);
		fpicture11.setVisibility(ImageView.GONE);
		fpicture12.setVisibility(ImageView.GONE);
		fpicture13.setVisibility(ImageView.GONE);
		fpicture14.setVisibility(ImageView.GONE);
		fpicture15.setVisibility(ImageView.GONE);
		fpicture16.setVisibility(ImageView.GONE);
		fpicture17.setVisibility(ImageView.GONE);
		fpicture18.setVisibility(ImageView.GONE);
		fpicture19.setVisibility(ImageView.GONE);
		fpicture20.setVisibility(ImageView.GONE);
	}

	/**
	 * WebView client that loads every navigated URL in the same view and reports the navigation as
	 * handled; its page hooks only call through to the superclass.
	 */
	private class myWebClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Returning true after loadUrl tells the WebView that this method handled the
			// navigation.
			view.loadUrl(url);
			return true;

		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);

		}
	}

	// Interstitial
	private void requestNewInterstitial() {
		// Builds a request that registers the given test device string and loads the first
		// interstitial. It is called at start, after each close, and from returnme.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Same as above for the second interstitial; it is called at start and after each close.
	 */
	private void requestNewInterstitial2() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		mInterstitialAd2.loadAd(adRequest);
	}

	/**
	 * Fetches an image from a URL. onPreExecute shows a progress dialog on the UI thread,
	 * doInBackground downloads and decodes on a worker thread, and onPostExecute either places the
	 * bitmap or reopens the help steps.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
		/**
		 * Runs on the UI thread before the download. It hides the help panel, shows the floating
		 * button, and opens a dialog that onPostExecute dismisses in both outcomes.
		 */
		@Override
		protected void onPreExecute() {
			help_text.setVisibility(LinearLayout.GONE);
			fab.setVisibility(FloatingActionButton.VISIBLE);
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setTitle("IMPORTING IMAGE");
			mProgressDialog.setMessage("Please Wait!");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			// Only the first URL is used; the download button passes exactly one.
			String imageURL = urls[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// decodeStream returns null when the bytes are not a decodable image, for example an
			// HTML page, and bitmap stays null when the fetch fails. onPostExecute then shows the
			// help steps again.
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {

				// Steps the WebView back off the image page before the result is shown.
				wb.goBack();
				bckgrndViewFlipper1.setVisibility(ScrollView.VISIBLE);
				Displayer.setImageBitmap(bitmap);
				downloadbitmap.setImageBitmap(bitmap);
				// Three imports in a row fill picture1, spicture1 and fpicture1, and a fourth
				// overwrites picture1.
				if (pcounter == 1) {
					picture1.setImageDrawable(null);
					picture1.setImageBitmap(bitmap);
					picture1.setVisibility(ImageView.VISIBLE);
					pcounter = pcounter + 1;
				} else if (pcounter == 2) {
					spicture1.setImageDrawable(null);
					spicture1.setImageBitmap(bitmap);
					spicture1.setVisibility(ImageView.VISIBLE);
					pcounter = pcounter + 1;
				} else if (pcounter == 3) {
					fpicture1.setImageDrawable(null);
					fpicture1.setImageBitmap(bitmap);
					fpicture1.setVisibility(ImageView.VISIBLE);
					pcounter = 1;
				}
				mProgressDialog.dismiss();
				Toast.makeText(MainActivity.this,
						"Done! Select your next image!", Toast.LENGTH_LONG)
						.show();

			} else {
				mProgressDialog.dismiss();
				Toast.makeText(MainActivity.this,
						"Try again\n" + "Please follow the steps",
						Toast.LENGTH_LONG).show();
				// Reopens the help panel with the import steps expanded.
				help_text.setVisibility(LinearLayout.VISIBLE);
				helppiclinearLayout.setVisibility(LinearLayout.VISIBLE);
			}

		}
	}

	/**
	 * FAQ views bound in onCreate: the _B buttons, the _T answer texts and the _I image
	 * containers.
	 */
	Button FAQ_SET_B;
	TextView FAQ_SET_T;
	LinearLayout FAQ_SET_I;
	Button FAQ_DOWNLOAD_B;
	TextView FAQ_DOWNLOAD_T;
	LinearLayout FAQ_DOWNLOAD_I;
	Button FAQ_GOBACK_B;
	TextView FAQ_GOBACK_T;
	LinearLayout FAQ_GOBACK_I;
	Button FAQ_IMPORT_B;
	TextView FAQ_IMPORT_T;
	LinearLayout FAQ_IMPORT_I;

	Button FAQ_IMPORTIMAGE_B;
	TextView FAQ_IMPORTIMAGE_T;

	Button FAQ_searchgoogle_B;
	TextView FAQ_searchgoogle_T;

	Button FAQ_gallerynotshown_B;
	TextView FAQ_gallerynotshown_T;

	/**
	 * Camera and gallery import buttons; their listeners start the pickers under request codes 0
	 * and 1.
	 */
	ImageButton Bimportcamera;
	ImageButton Bimportgalery;

	Button adfreeversionB;
	TextView adfreeversionT;

	Button HelpText_B;
	TextView HowToImport;
	LinearLayout helppiclinearLayout;
	ImageButton Bsearch;

	/**
	 * Shared tap handler for the thumbnails and the other views routed to the activity. Every tap
	 * first hides the help panel and shows the floating button; a thumbnail tap then copies that
	 * slot's drawable into Displayer and downloadbitmap and swaps the main page for the viewer.
	 */
	@Override
	public void onClick(View v) {
		help_text.setVisibility(LinearLayout.GONE);
		fab.setVisibility(FloatingActionButton.VISIBLE);
		switch (v.getId()) {

		case R.id.picture1:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture1.getDrawable());
			downloadbitmap.setImageDrawable(picture1.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture2:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture2.getDrawable());
			downloadbitmap.setImageDrawable(picture2.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture3:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture3.getDrawable());
			downloadbitmap.setImageDrawable(picture3.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture4:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture4.getDrawable());
			downloadbitmap.setImageDrawable(picture4.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture5:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture5.getDrawable());
			downloadbitmap.setImageDrawable(picture5.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture6:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture6.getDrawable());
			downloadbitmap.setImageDrawable(picture6.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture7:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture7.getDrawable());
			downloadbitmap.setImageDrawable(picture7.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture8:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture8.getDrawable());
			downloadbitmap.setImageDrawable(picture8.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture9:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture9.getDrawable());
			downloadbitmap.setImageDrawable(picture9.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture10:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture10.getDrawable());
			downloadbitmap.setImageDrawable(picture10.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture11:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture11.getDrawable());
			downloadbitmap.setImageDrawable(picture11.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture12:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture12.getDrawable());
			downloadbitmap.setImageDrawable(picture12.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture13:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture13.getDrawable());
			downloadbitmap.setImageDrawable(picture13.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture14:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture14.getDrawable());
			downloadbitmap.setImageDrawable(picture14.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture15:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture15.getDrawable());
			downloadbitmap.setImageDrawable(picture15.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture16:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture16.getDrawable());
			downloadbitmap.setImageDrawable(picture16.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture17:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture17.getDrawable());
			downloadbitmap.setImageDrawable(picture17.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture18:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture18.getDrawable());
			downloadbitmap.setImageDrawable(picture18.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture19:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture19.getDrawable());
			downloadbitmap.setImageDrawable(picture19.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.picture20:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(picture20.getDrawable());
			downloadbitmap.setImageDrawable(picture20.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		// Second-row slots follow exactly the same steps as the first row.
		case R.id.spicture1:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture1.getDrawable());
			downloadbitmap.setImageDrawable(spicture1.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture2:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture2.getDrawable());
			downloadbitmap.setImageDrawable(spicture2.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture3:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture3.getDrawable());
			downloadbitmap.setImageDrawable(spicture3.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture4:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture4.getDrawable());
			downloadbitmap.setImageDrawable(spicture4.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture5:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture5.getDrawable());
			downloadbitmap.setImageDrawable(spicture5.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture6:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture6.getDrawable());
			downloadbitmap.setImageDrawable(spicture6.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture7:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture7.getDrawable());
			downloadbitmap.setImageDrawable(spicture7.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture8:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture8.getDrawable());
			downloadbitmap.setImageDrawable(spicture8.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture9:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture9.getDrawable());
			downloadbitmap.setImageDrawable(spicture9.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture10:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture10.getDrawable());
			downloadbitmap.setImageDrawable(spicture10.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture11:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture11.getDrawable());
			downloadbitmap.setImageDrawable(spicture11.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture12:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture12.getDrawable());
			downloadbitmap.setImageDrawable(spicture12.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture13:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture13.getDrawable());
			downloadbitmap.setImageDrawable(spicture13.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture14:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture14.getDrawable());
			downloadbitmap.setImageDrawable(spicture14.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture15:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture15.getDrawable());
			downloadbitmap.setImageDrawable(spicture15.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture16:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture16.getDrawable());
			downloadbitmap.setImageDrawable(spicture16.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture17:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture17.getDrawable());
			downloadbitmap.setImageDrawable(spicture17.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture18:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture18.getDrawable());
			downloadbitmap.setImageDrawable(spicture18.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture19:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture19.getDrawable());
			downloadbitmap.setImageDrawable(spicture19.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.spicture20:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(spicture20.getDrawable());
			downloadbitmap.setImageDrawable(spicture20.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		// Third-row slots follow the same steps again.
		case R.id.fpicture1:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture1.getDrawable());
			downloadbitmap.setImageDrawable(fpicture1.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture2:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture2.getDrawable());
			downloadbitmap.setImageDrawable(fpicture2.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture3:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture3.getDrawable());
			downloadbitmap.setImageDrawable(fpicture3.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture4:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture4.getDrawable());
			downloadbitmap.setImageDrawable(fpicture4.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture5:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture5.getDrawable());
			downloadbitmap.setImageDrawable(fpicture5.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture6:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture6.getDrawable());
			downloadbitmap.setImageDrawable(fpicture6.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture7:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture7.getDrawable());
			downloadbitmap.setImageDrawable(fpicture7.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture8:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture8.getDrawable());
			downloadbitmap.setImageDrawable(fpicture8.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture9:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture9.getDrawable());
			downloadbitmap.setImageDrawable(fpicture9.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture10:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture10.getDrawable());
			downloadbitmap.setImageDrawable(fpicture10.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture11:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture11.getDrawable());
			downloadbitmap.setImageDrawable(fpicture11.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture12:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture12.getDrawable());
			downloadbitmap.setImageDrawable(fpicture12.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture13:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture13.getDrawable());
			downloadbitmap.setImageDrawable(fpicture13.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture14:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture14.getDrawable());
			downloadbitmap.setImageDrawable(fpicture14.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture15:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture15.getDrawable());
			downloadbitmap.setImageDrawable(fpicture15.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture16:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture16.getDrawable());
			downloadbitmap.setImageDrawable(fpicture16.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture17:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture17.getDrawable());
			downloadbitmap.setImageDrawable(fpicture17.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture18:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture18.getDrawable());
			downloadbitmap.setImageDrawable(fpicture18.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture19:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture19.getDrawable());
			downloadbitmap.setImageDrawable(fpicture19.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		case R.id.fpicture20:
			Displayer.setImageDrawable(null);
			Displayer.setImageDrawable(fpicture20.getDrawable());
			downloadbitmap.setImageDrawable(fpicture20.getDrawable());
			linear.setVisibility(LinearLayout.GONE);
			linearLayoutimages.setVisibility(CoordinatorLayout.GONE);
			myoptions.setVisibility(LinearLayout.VISIBLE);
			options.setVisibility(ImageButton.VISIBLE);
			Displayer.setVisibility(ImageView.VISIBLE);
			break;
		}
	}

	/**
	 * Replaces the WebView's page with a blank one when the activity stops, which halts its
	 * loading and scripts. Coming back shows a blank WebView until redirect loads a new search.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (wb != null) {
			wb.loadUrl("about:blank");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the whole app process after the activity is destroyed, taking any running fetch
		// threads with it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
