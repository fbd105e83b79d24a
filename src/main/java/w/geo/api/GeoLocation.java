/*
 * Lookup result whose country and city may each be absent.
 */
package w.geo.api;

import org.jetbrains.annotations.Nullable;

public interface GeoLocation
{
    @Nullable
    Country getCountry();

    @Nullable
    String getCity();
}
