/*
 * Reads the database archive from a file path given at creation. Each openReader call opens the
 * file anew through openInputStream.
 */
package w.geo.maxmind.provider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.annotations.NotNull;

public final class LocalMaxmindProvider extends AbstractMaxmindProvider
{
    private final Path path;

    @NotNull
    public static MaxmindProvider create(@NotNull Path path)
    {
        return new LocalMaxmindProvider(path);
    }

    @Override
    protected InputStream openInputStream() throws IOException
    {
        // The caller owns the stream and must close it.
        return Files.newInputStream(path);
    }

    private LocalMaxmindProvider(Path path)
    {
        this.path = path;
    }
}
