/*
 * One shared location with no country and no city; the private constructor keeps INSTANCE the only
 * object, so callers compare by identity.
 */
package w.geo.api;

import org.jetbrains.annotations.Nullable;

public final class UnknownGeoLocation implements GeoLocation
{
    public static final GeoLocation INSTANCE = new UnknownGeoLocation();

    @Nullable
    @Override
    public Country getCountry()
    {
        return null;
    }

    @Nullable
    @Override
    public String getCity()
    {
        return null;
    }

    private UnknownGeoLocation()
    {
    }
}
