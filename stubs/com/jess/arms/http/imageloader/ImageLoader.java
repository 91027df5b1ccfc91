// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.http.imageloader;

/**
 * MVPArms' image-loading facade. The app holds it only as an injected field (it loads its images
 * with Glide itself), so this stand-in has no loading members.
 */
public final class ImageLoader {
    public ImageLoader() {
    }
}
