/*
 * Yields the root File first, then each entry of one lazy listFiles() call, then null once entries
 * run out; subdirectories are returned but never entered.
 */
package unnamed;

import java.io.File;

public final class FileChildrenWalker extends FileIteratorBase {
    public int childIndex;
    public File[] children;
    public boolean rootReturned;

    public FileChildrenWalker(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.rootReturned) {
            this.rootReturned = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        // The listing happens on the first call after the root. An empty listing is stored and
        // ends the walk. A null listing leaves children null, so the next call lists again.
        if (fileArr == null) {
            fileArr = this.root.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        int i = this.childIndex;
        this.childIndex = i + 1;
        return fileArr[i];
    }
}
