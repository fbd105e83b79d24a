/*
 * Country whose name and ISO code are fixed once by the private constructor, reached only through
 * the static factory, and returned unchanged by the getters.
 */
package w.geo.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImmutableCountry implements Country
{
    private final String name;
    private final String isoCode;

    @NotNull
    public static Country create(@NotNull String name, @Nullable String isoCode)
    {
        return new ImmutableCountry(name, isoCode);
    }

    @NotNull
    @Override
    public String getName()
    {
        return name;
    }

    @Nullable
    @Override
    public String getIsoCode()
    {
        return isoCode;
    }

    private ImmutableCountry(String name, String isoCode)
    {
        this.name = name;
        this.isoCode = isoCode;
    }
}
