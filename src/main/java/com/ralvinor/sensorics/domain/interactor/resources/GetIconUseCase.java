/*
 * Maps a device type to a Drawable in two steps: ConfigListManager gives the type's config, then
 * the config's icon name is looked up as a drawable resource in this app's package.
 */
package com.ralvinor.sensorics.domain.interactor.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.model.DeviceConfig;

/** A device type's icon: the drawable its config names, or the default icon. */
public class GetIconUseCase {
    private final ConfigListManager configListManager;
    private final Context context;

    public GetIconUseCase(ConfigListManager configListManager, Context context) {
        this.configListManager = configListManager;
        this.context = context;
    }

    public Drawable execute(String type) {
        DeviceConfig config = configListManager.getConfig(type);
        // Resources.getIdentifier returns 0 when no drawable has that name, so an unknown type, a
        // config without an icon and a misspelt icon name all end up as 0.
        int id = config == null || config.getIcon() == null ? 0
                : context.getResources().getIdentifier(config.getIcon(), "drawable", context.getPackageName());
        // A zero id falls back to the bundled default icon instead of asking for a missing
        // resource.
        return ContextCompat.getDrawable(context, id != 0 ? id : R.drawable.icon_default);
    }
}
