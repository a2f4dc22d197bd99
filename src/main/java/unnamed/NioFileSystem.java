/*
 * A file system backed by java.nio.file, with paths taken from FilePath text. stat reads basic
 * attributes without following links and returns null when reading them raises
 * FileSystemException, for example for a missing file. atomicMove moves a file atomically and
 * replaces any existing target. Both rethrow other failures unchanged through sneakyThrow, checked
 * ones included, without a throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    // A zero time stamp means the file system does not report it.
    public static Long toEpochMillisOrNull(FileTime time) {
        long millis = time.toMillis();
        Long value = millis;
        if (millis != 0L) {
            return value;
        }
        return null;
    }

    public final String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public final FileMetadata stat(FilePath file) {
        try {
            String path = file.data.text();
            Path path2 = Paths.get(path);
            Path path3 = null;
            BasicFileAttributes readAttributes;
            try {
                // NOFOLLOW_LINKS reports on a link itself, so isSymbolicLink can be true and the
                // type flags describe the link, not its target.
                readAttributes = Files.readAttributes(path2, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                return null;
            }
            boolean isSymbolicLink = readAttributes.isSymbolicLink();
            if (isSymbolicLink) {
                // Only links have a target. It is read as stored, possibly relative, and kept as a
                // FilePath in the result.
                path3 = Files.readSymbolicLink(path2);
            }
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();
            FilePath w;
            if (path3 != null) {
                String separator = FilePath.SEPARATOR;
                w = FlowTransformer.toPath(path3.toString());
            } else {
                w = null;
            }
            // The size comes from the attributes; each time stamp is null when its attribute is
            // missing or reads as zero.
            Long valueOf = Long.valueOf(readAttributes.size());
            FileTime creationTime = readAttributes.creationTime();
            Long createdAt = creationTime != null ? toEpochMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long modifiedAt = lastModifiedTime != null ? toEpochMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = readAttributes.lastAccessTime();
            Long accessedAt = lastAccessTime != null ? toEpochMillisOrNull(lastAccessTime) : null;
            return new FileMetadata(isRegularFile, isDirectory, w, valueOf, createdAt, modifiedAt, accessedAt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            try {
                String sourcePath = source.data.text();
                Path source2 = Paths.get(sourcePath);
                String targetPath = target.data.text();
                Path target2 = Paths.get(targetPath);
                // REPLACE_EXISTING overwrites the target, and ATOMIC_MOVE makes the move happen as
                // one step or fail.
                Files.move(source2, target2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source is reported as FileNotFoundException with the same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                // Options the provider rejects end in Failures.fail with this message.
                Failures.fail("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
