/*
 * Implements two file system operations with java.nio: a move that is atomic and replaces the
 * target, and a metadata lookup that does not follow symbolic links. Paths arrive as FsPath values
 * and are turned into nio Paths from their encoded strings. Checked exceptions pass through
 * sneakyThrow unchanged, so the overriding methods need no throws clause.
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

public final class NioFileSystem extends SystemFileSystem {
    /**
     * Turns a FileTime into epoch milliseconds, treating exactly 0 as unknown: 0 gives null, and
     * 1500 gives 1500.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        Long millis2 = millis;
        if (millis != 0) {
        } else {
            millis2 = null;
        }
        return millis2;
    }

    @Override
    public final void atomicMove(FsPath source, FsPath target) {
        try {
            Path path;
            Path path2;
            source.getClass();
            target.getClass();
            try {
                path = Paths.get(source.encoded.asString(), new String[0]);
                path.getClass();
                path2 = Paths.get(target.encoded.asString(), new String[0]);
                path2.getClass();
                // REPLACE_EXISTING with ATOMIC_MOVE overwrites an existing target in one step.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                Preconditions2.error("atomic move not supported");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final FileMetadata metadataOrNull(FsPath file) {
        try {
            BasicFileAttributes basicFileAttributes;
            Path readSymbolicLink;
            FsPath linkTarget;
            FileTime fileTime;
            Long l;
            file.getClass();
            Path path2 = Paths.get(file.encoded.asString(), new String[0]);
            path2.getClass();
            try {
                // NOFOLLOW_LINKS reads the link itself, so a symlink reports isSymbolicLink and
                // its own size.
                basicFileAttributes = Files.readAttributes(path2, BasicFileAttributes.class,
                        LinkOption.NOFOLLOW_LINKS);
                readSymbolicLink = null;
            } catch (FileSystemException e) {
                basicFileAttributes = null;
                readSymbolicLink = null;
            }
            if (basicFileAttributes == null) {
                return null;
            }
            if (basicFileAttributes.isSymbolicLink()) {
                // The target is read only for symlinks; it becomes the metadata's link target, and
                // is null otherwise.
                readSymbolicLink = Files.readSymbolicLink(path2);
            }
            boolean isRegularFile = basicFileAttributes.isRegularFile();
            boolean isDirectory = basicFileAttributes.isDirectory();
            if (readSymbolicLink != null) {
                String str = FsPath.separator;
                linkTarget = PathFactory.fromString(readSymbolicLink.toString());
            } else {
                linkTarget = null;
            }
            // All three times pass through toMillisOrNull, so a 0 timestamp is reported as null.
            Long valueOf = Long.valueOf(basicFileAttributes.size());
            FileTime creationTime = basicFileAttributes.creationTime();
            if (creationTime != null) {
                l = toMillisOrNull(creationTime);
            } else {
                l = null;
            }
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            if (lastModifiedTime != null) {
                fileTime = lastModifiedTime;
            } else {
                fileTime = null;
            }
            Long valueOf2 = fileTime != null ? toMillisOrNull(fileTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            return new FileMetadata(isRegularFile, isDirectory, linkTarget, valueOf, l, valueOf2, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
