// Stand-in for AndroidAutoSize 1.1 (not served): only the members this app calls.
package me.jessyan.autosize.unit;

/** The less common units that AutoSize may adapt besides dp and sp. */
public enum Subunits {
    NONE, PT, IN, MM
}
