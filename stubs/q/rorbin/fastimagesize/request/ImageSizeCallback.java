// Stand-in for FastImageSize 1.0.x (not served): only the members this app calls.
package q.rorbin.fastimagesize.request;

public interface ImageSizeCallback {
    /** size[0] is the width and size[1] the height; both 0 when the size could not be read. */
    void onSizeReady(int[] size);
}
