package valvotia.wallpaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A web site on 127.0.0.1 in place of the explore and image-search sites: pages of img tags that
 * a test lays out, and /img/WxH.png answered with a PNG of that size. Anything else is a 404.
 */
class LocalSite implements AutoCloseable {
	private static final Pattern IMAGE = Pattern.compile("/img/(\\d+)x(\\d+)\\.png");
	private final HttpServer server;
	private final Map<String, String> pages = new ConcurrentHashMap<>();
	final List<String> requests = new CopyOnWriteArrayList<>();

	LocalSite() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Serves at path a page whose img tags have these src attributes, in order. */
	void page(String path, String... sources) {
		StringBuilder html = new StringBuilder("<html><body>");
		for (String source : sources) {
			html.append("<img src=\"").append(source).append("\">");
		}
		pages.put(path, html.append("</body></html>").toString());
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().toString();
		requests.add(path);
		Matcher image = IMAGE.matcher(path);
		byte[] body = null;
		if (image.matches()) {
			body = png(Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2)));
			exchange.getResponseHeaders().set("Content-Type", "image/png");
		} else if (pages.containsKey(path)) {
			body = pages.get(path).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	static byte[] png(int width, int height) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
		return bytes.toByteArray();
	}

	/** Runs the main looper, in time, until the condition holds; fails after about ten seconds. */
	static void waitUntil(BooleanSupplier condition) {
		for (int i = 0; i < 1000; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("condition not reached");
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
