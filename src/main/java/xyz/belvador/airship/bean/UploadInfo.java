/*
 * Holds an upload's outcome in public fields with no logic of its own.
 */
package xyz.belvador.airship.bean;

import java.util.List;

/**
 * Answer of a file upload: the stored file names come back in returnTargets.
 */
public class UploadInfo {
    public boolean success;
    public String message;
    public List<String> returnTargets;
}
