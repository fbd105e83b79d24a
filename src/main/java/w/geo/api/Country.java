/*
 * A country with a required name and an optional ISO code.
 */
package w.geo.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Country
{
    @NotNull
    String getName();

    @Nullable
    String getIsoCode();
}
