/*
 * Treats the first argument as a local archive path and each later argument as an address, builds
 * one manager from that archive, and prints each address with its country name, ISO code and city,
 * or with unknown.
 */
import java.net.InetAddress;
import java.nio.file.Path;

import w.geo.api.Country;
import w.geo.api.GeoLocation;
import w.geo.api.GeoLocationManager;
import w.geo.api.UnknownGeoLocation;
import w.geo.maxmind.MaxmindGeoLocationManager;
import w.geo.maxmind.provider.LocalMaxmindProvider;

// Prints one line per address: ARCHIVE ADDRESS...
public final class Lookup
{
    public static void main(String[] args) throws Exception
    {
        final GeoLocationManager manager = MaxmindGeoLocationManager.create(LocalMaxmindProvider.create(Path.of(args[0])));
        for (int i = 1; i < args.length; i++)
        {
            // Host names are resolved first; one that cannot be resolved throws and ends the whole
            // run.
            final GeoLocation location = manager.lookup(InetAddress.getByName(args[i]));
            final Country country = location.getCountry();
            final String place = country == null ? "" : " " + country.getName() + " " + country.getIsoCode();
            System.out.println(args[i] + (location == UnknownGeoLocation.INSTANCE ? " unknown" : place + " " + location.getCity()));
        }
    }
}
