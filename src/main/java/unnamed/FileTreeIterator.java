/*
 * Lazily lists the root directory once, through listFiles, and hands out one entry per next call.
 * childIndex and rootReturned carry progress between calls.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIteratorBase {
    public boolean rootReturned;
    public File[] children;
    public int childIndex;
    public boolean listingFailed;

    // Returns the directory's children first, then the directory itself, then null.
    @Override
    public final File next() {
        if (!this.listingFailed && this.children == null) {
            File[] listed = this.root.listFiles();
            this.children = listed;
            if (listed == null) {
                // listFiles returned null, so the flag stops further attempts and the iterator
                // yields only the root.
                this.listingFailed = true;
            }
        }
        File[] files = this.children;
        if (files != null && this.childIndex < files.length) {
            files.getClass();
            int index = this.childIndex;
            this.childIndex = index + 1;
            return files[index];
        }
        if (this.rootReturned) {
            return null;
        }
        this.rootReturned = true;
        return this.root;
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
