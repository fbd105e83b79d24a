/*
 * Location whose country and city are fixed once by the private constructor, reached only through
 * the static factory, and returned unchanged by the getters.
 */
package w.geo.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImmutableGeoLocation implements GeoLocation
{
    private final Country country;
    private final String city;

    @NotNull
    public static GeoLocation create(@Nullable Country country, @Nullable String city)
    {
        return new ImmutableGeoLocation(country, city);
    }

    @Nullable
    @Override
    public Country getCountry()
    {
        return country;
    }

    @Nullable
    @Override
    public String getCity()
    {
        return city;
    }

    private ImmutableGeoLocation(Country country, String city)
    {
        this.country = country;
        this.city = city;
    }
}
