/*
 * Loads a MaxMind database from a gzip-compressed tar archive whose bytes a subclass supplies. The
 * streams are chained raw, then gzip, then tar. Entries are scanned in order, and the first one
 * whose name ends in .mmdb is read.
 */
package w.geo.maxmind.provider;

import com.maxmind.db.NoCache;
import com.maxmind.geoip2.DatabaseReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.jetbrains.annotations.NotNull;
import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarInputStream;

public abstract class AbstractMaxmindProvider implements MaxmindProvider
{
    protected abstract InputStream openInputStream() throws IOException;

    @NotNull
    @Override
    public DatabaseReader openReader() throws IOException
    {
        try (var is = openInputStream(); var gis = new GZIPInputStream(is); var tis = new TarInputStream(gis))
        {
            TarEntry entry;
            while ((entry = tis.getNextEntry()) != null)
            {
                if (entry.getName().endsWith(".mmdb"))
                {
                    // Builds from the tar stream at the entry's contents, with no lookup cache,
                    // before try-with-resources closes the streams.
                    return new DatabaseReader.Builder(tis).withCache(NoCache.getInstance()).build();
                }
            }
        }

        // Reached only after every entry was scanned without a .mmdb match.
        throw new IllegalStateException("No .mmdb file in received database archive from download.maxmind.com");
    }

    protected AbstractMaxmindProvider()
    {
    }
}
