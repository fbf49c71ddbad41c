/*
 * Looks up string resources by name in one package. The constructor fixes the Resources and the
 * package name once. getStringResource then turns a name into an identifier in that package and
 * returns its text, or null when the name is unknown or the lookup fails.
 */
package app.measurement.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class ResourceStringReader {
    private final Resources resources;
    private final String packageName;

    public ResourceStringReader(Context context, String packageName) {
        checks.ArgumentChecks.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // A null or empty package name falls back to the package that owns a known resource id.
        if (!TextUtils.isEmpty(packageName)) {
            this.packageName = packageName;
            return;
        }
        this.packageName = resolvePackageName(context);
    }

    // Falls back to the application package when the resource package cannot be resolved
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(2131623986);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    public final String getStringResource(String str) {
        Resources resources = this.resources;
        int identifier = resources.getIdentifier(str, "string", this.packageName);
        // getIdentifier returns 0 when no string with that name exists in the package, so null is
        // returned without calling getString.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
