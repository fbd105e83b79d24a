/*
 * Gives the database reader that the geolocation manager queries.
 */
package w.geo.maxmind.provider;

import com.maxmind.geoip2.DatabaseReader;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface MaxmindProvider
{
    @NotNull
    DatabaseReader openReader() throws IOException;
}
