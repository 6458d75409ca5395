/*
 * Turns an inflated view from one of this module's four bound layouts into its binding class.
 * getDataBinder looks the layout id up in LAYOUT_NAMES, checks that the root's tag matches that
 * layout, then builds the matching Impl; getLayoutId does the reverse lookup from a tag. Ids not
 * in the table give null or 0, so other mappers can answer for them.
 */
package com.norletec.projectionscreen;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norletec.projectionscreen.databinding.VbpsDialogDeleteConfirmBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsDialogMediaRenameBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemDevicesBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsLayoutAudioRecordBindingImpl;

/**
 * Maps the casting module's layouts to their bindings; layouts of other modules get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout id to layout name; both lookups and the expected tags derive from this table.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(4);

    static {
        LAYOUT_NAMES.put(R.layout.vbps_dialog_delete_confirm, "vbps_dialog_delete_confirm");
        LAYOUT_NAMES.put(R.layout.vbps_dialog_media_rename, "vbps_dialog_media_rename");
        LAYOUT_NAMES.put(R.layout.vbps_item_devices, "vbps_item_devices");
        LAYOUT_NAMES.put(R.layout.vbps_layout_audio_record, "vbps_layout_audio_record");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // The root must carry the tag layout/<name>_0, e.g. layout/vbps_item_devices_0 for the
        // device row; a missing or different tag means the view was not inflated from this layout.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.vbps_dialog_delete_confirm) {
            return new VbpsDialogDeleteConfirmBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.vbps_dialog_media_rename) {
            return new VbpsDialogMediaRenameBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.vbps_item_devices) {
            return new VbpsItemDevicesBindingImpl(bindingComponent, view);
        }
        // Reached only for vbps_layout_audio_record, since the name check above admits just the
        // four ids in the table.
        return new VbpsLayoutAudioRecordBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the four entries, comparing each expected tag; a tag from another
        // module matches none and yields 0.
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
                return LAYOUT_NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The app module's mapper names the BR ids, which this module shares.
        return null;
    }
}
