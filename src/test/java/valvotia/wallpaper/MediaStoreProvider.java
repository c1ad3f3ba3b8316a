/*
 * Serves as the media store content provider during the tests, keeping rows in a list in memory.
 * An insert adds a copy of the values and returns the URI with the new id; query, update and
 * openFile turn that id back into a list index. openFile also records, in the row, the file it
 * opens, so an image written through the URI can later be read back by its path.
 */
package valvotia.wallpaper;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;

import java.util.ArrayList;
import java.util.List;

/** The phone's media store for the tests: rows of values, each found by its id in the URI. */
public class MediaStoreProvider extends ContentProvider {
	/**
	 * Row ids start at 1, so a row's index in this list is its id minus one; rows are never
	 * removed.
	 */
	final List<ContentValues> rows = new ArrayList<>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The values are copied, so later changes by the caller do not reach the stored row.
		rows.add(new ContentValues(values));
		// The id is the list size after adding: the first insert gets id 1, the second id 2.
		return ContentUris.withAppendedId(uri, rows.size());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// An id with no row throws IndexOutOfBoundsException; selection, arguments and sort order
		// are ignored.
		ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
		// The cursor has exactly the requested columns, in their order, with one row; a column the
		// row lacks yields null.
		MatrixCursor cursor = new MatrixCursor(projection);
		Object[] values = new Object[projection.length];
		for (int i = 0; i < projection.length; i++) {
			values[i] = row.get(projection[i]);
		}
		cursor.addRow(values);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Given values are merged into the row, and the count returned is always 1.
		rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
		return 1;
	}

	/** A row's image is written to a file of its own, which its _data column then names. */
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The file is named "media" plus the id in the app's cache directory, so each row writes
		// to its own file.
		File file = new File(getContext().getCacheDir(), "media" + ContentUris.parseId(uri));
		rows.get((int) ContentUris.parseId(uri) - 1).put(MediaColumns.DATA, file.getPath());
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Nothing is ever removed, so the row count in the tests only grows.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
