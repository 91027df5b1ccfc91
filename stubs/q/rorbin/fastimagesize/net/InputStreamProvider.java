// Stand-in for FastImageSize 1.0.x (not served): only the members this app calls.
package q.rorbin.fastimagesize.net;

import java.io.InputStream;

/** Opens the stream an image's size is read from. */
public interface InputStreamProvider {
    InputStream getInputStream(String path);
}
