/*
 * Checks the MaxMind manager against a local test archive: Russian names are preferred with
 * English as fallback, unmatched or unnamed addresses give the unknown sentinel, and an archive
 * without a database file fails.
 */
package w.geo.maxmind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.nio.file.Path;

import org.junit.Test;

import w.geo.api.GeoLocation;
import w.geo.api.GeoLocationManager;
import w.geo.api.UnknownGeoLocation;
import w.geo.maxmind.provider.LocalMaxmindProvider;

public final class MaxmindGeoLocationManagerTest
{
    /**
     * JUnit 4 creates a new test object for each test method, so this manager is built again for
     * every test.
     */
    private final GeoLocationManager manager =
        MaxmindGeoLocationManager.create(LocalMaxmindProvider.create(Path.of("src/test/resources/GeoIP2-City.tar.gz")));

    private GeoLocation lookup(String address) throws Exception
    {
        return manager.lookup(InetAddress.getByName(address));
    }

    @Test
    public void prefersRussianNamesAndFallsBackToEnglish() throws Exception
    {
        final GeoLocation berlin = lookup("192.0.2.1");
        assertEquals("Германия", berlin.getCountry().getName());
        assertEquals("DE", berlin.getCountry().getIsoCode());
        assertEquals("Берлин", berlin.getCity());

        final GeoLocation france = lookup("198.51.100.1");
        assertEquals("France", france.getCountry().getName());
        assertEquals("FR", france.getCountry().getIsoCode());
        // A match with only a country leaves the city null instead of filling it in.
        assertNull(france.getCity());
    }

    @Test
    public void unknownOutsideEveryNetworkAndWithoutRuOrEnNames() throws Exception
    {
        // assertSame checks identity, so the manager has to return the sentinel itself and not an
        // equal empty location.
        assertSame(UnknownGeoLocation.INSTANCE, lookup("10.1.2.3"));
        assertSame(UnknownGeoLocation.INSTANCE, lookup("203.0.113.1"));
    }

    @Test(expected = IllegalStateException.class)
    public void archiveWithoutMmdbFails() throws Exception
    {
        // The test passes if either create or openReader throws IllegalStateException.
        LocalMaxmindProvider.create(Path.of("src/test/resources/no-mmdb.tar.gz")).openReader();
    }
}
