package akd.android.recipe.breakfast.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {


	public static void copyStream(InputStream is, OutputStream os) throws IOException {
		final int buffer_size = 1024;
		// Copies until end of stream. A failed read or write ends the copy with its exception, and
		// neither stream is closed here.
		byte[] bytes = new byte[buffer_size];
		for (;;) {
			int count = is.read(bytes, 0, buffer_size);
			if (count == -1){
				break;
			}
			os.write(bytes, 0, count);
		}
	}
	
}
