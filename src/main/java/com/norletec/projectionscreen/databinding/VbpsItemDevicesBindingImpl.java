/*
 * Device row binding whose root view is itself the TextView, so the setters write straight to it
 * rather than scheduling bindings.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norletec.projectionscreen.BR;

import upnp.core.model.meta.device.CastDevice;

public class VbpsItemDevicesBindingImpl extends VbpsItemDevicesBinding {
    public VbpsItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Shows the name from the device's details; the root must be a TextView for the cast to hold.
     */
    @Override
    public void setDevice(CastDevice<?, ?, ?> device) {
        ((TextView) getRoot()).setText(device.getDetails().getName());
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        // ARGB color: selected rows get an opaque tint, and unselected rows get 0, which is fully
        // transparent.
        getRoot().setBackgroundColor(isSelected ? 0xFFFFCC80 : 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes BR.device and BR.isSelected to their setters; isSelected arrives boxed as a
        // Boolean and is unboxed here, and any other id returns false.
        if (BR.device == variableId) {
            setDevice((CastDevice<?, ?, ?>) variable);
            return true;
        } else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
