/*
 * Walks a file tree depth-first over a stack of walkers, yielding File objects through
 * BaseIterator's computeNext. The constructor seeds the stack from the root: a directory walker, a
 * single-file source for a plain file, or the finished state otherwise. computeNext drains the top
 * walker, pops exhausted ones and pushes a walker for each subdirectory met, so nested directories
 * finish before their siblings.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator2 extends BaseIterator {
   public final ArrayDeque stack;
   public final FileWalkOptions options;

   public FileTreeIterator2(FileWalkOptions options) {
      super();

      this.options = options;
      this.stack = new ArrayDeque<>();
      File root = (File) options.root;
      if (root.isDirectory()) {
         this.stack.push(this.createWalker(root));
      } else if (root.isFile()) {
         this.stack.push(new SingleFileSource(root));
      } else {
         this.state = 2;
      }
   }

   /**
    * Ordinal 0 selects FileChildrenWalker and 1 FileTreeIterator; any other direction reaches
    * WhenBranch.unmatched.
    */
   public final DirectoryIteratorBase createWalker(File root) {
      int ordinal = ((WalkDirection) this.options.direction).ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return new FileTreeIterator(root);
         }

         WhenBranch.unmatched();
         return null;
      }

      return new FileChildrenWalker(root);
   }

   @Override
   public final void computeNext() {
      File node;
      while (true) {
         FileIteratorBase topWalker = (FileIteratorBase) this.stack.peek();
         if (topWalker == null) {
            node = null;
            break;
         }
         node = topWalker.getFile();
         if (node == null) {
            this.stack.pop();
            continue;
         }
         // A node equal to the walker's own file is emitted rather than descended into again, as
         // is any non-directory.
         if (node.equals(topWalker.file) || !node.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
            break;
         }
         this.stack.push(this.createWalker(node));
      }

      if (node != null) {
         this.nextValue = node;
         this.state = 1;
         return;
      }
      this.state = 2;
   }
}
