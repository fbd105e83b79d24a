/*
 * Turns an IP address into a country and city using a MaxMind city database that a provider opens
 * once, in create. Each lookup maps the city record's country and city names through getName. A
 * lookup that finds no record, finds no usable name, or throws gives the shared unknown location.
 */
package w.geo.maxmind;

import com.maxmind.geoip2.DatabaseReader;
import com.maxmind.geoip2.record.AbstractNamedRecord;

import java.net.InetAddress;
import java.util.Map;
import java.util.Optional;

import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;

import w.geo.api.Country;
import w.geo.api.GeoLocation;
import w.geo.api.GeoLocationManager;
import w.geo.api.ImmutableCountry;
import w.geo.api.ImmutableGeoLocation;
import w.geo.api.UnknownGeoLocation;
import w.geo.maxmind.provider.MaxmindProvider;

public final class MaxmindGeoLocationManager implements GeoLocationManager
{
    private final DatabaseReader database;

    // Prefers the Russian name and falls back to the English one
    private Optional<String> getName(AbstractNamedRecord nr)
    {
        final Map<String, String> names = nr.getNames();
        // Map.get yields null for a missing language, so an empty Optional means the record has
        // neither name.
        return Optional.ofNullable(names.get("ru")).or(() -> Optional.ofNullable(names.get("en")));
    }

    @NotNull
    @Override
    public GeoLocation lookup(@NotNull InetAddress address)
    {
        try
        {
            return database.tryCity(address)
                .map(r ->
                {
                    // Country stays null when it has no name in either language, even if an ISO
                    // code exists.
                    final Country country = getName(r.getCountry())
                        .map(countryName -> ImmutableCountry.create(countryName, r.getCountry().getIsoCode()))
                        .orElse(null);
                    final String city = getName(r.getCity()).orElse(null);

                    // A record with a city name but no country name gives a location with a null
                    // country.
                    return country == null && city == null ? UnknownGeoLocation.INSTANCE : ImmutableGeoLocation.create(country, city);
                })
                .orElse(UnknownGeoLocation.INSTANCE);
        }
        catch (Exception ex)
        {
            // Any failure from the reader or the record accessors is reported as an unknown
            // location.
            return UnknownGeoLocation.INSTANCE;
        }
    }

    @NotNull
    @SneakyThrows
    public static GeoLocationManager create(@NotNull MaxmindProvider provider)
    {
        // SneakyThrows lets an IOException from openReader escape without a throws clause.
        return new MaxmindGeoLocationManager(provider.openReader());
    }

    private MaxmindGeoLocationManager(DatabaseReader database)
    {
        this.database = database;
    }
}
