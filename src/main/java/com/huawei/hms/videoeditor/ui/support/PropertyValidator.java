/*
 * checkProperty passes when the writer is not a PropertyReference or there is no owner, and
 * otherwise requires the referenced descriptor to be the same object as one of the owner's
 * properties, throwing a PropertyException naming both when none is.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

public final class PropertyValidator {
    public final PropertyOwner owner;
    public final ArrayList items;

    public PropertyValidator(PropertyOwner propertyOwner) {
        owner = propertyOwner;
        items = new ArrayList();
    }

    public final void checkProperty(OptionalValueWriter optionalValueWriter) {
        if (optionalValueWriter instanceof PropertyReference) {
            PropertyDescriptor propertyDescriptor = ((PropertyReference) optionalValueWriter).property;
            PropertyOwner propertyOwner = owner;
            if (propertyOwner != null) {
                for (PropertyDescriptor propertyDescriptor2 : propertyOwner.getProperties()) {
                    // Identity check, so an equal but distinct descriptor still fails.
                    if (propertyDescriptor == propertyDescriptor2) {
                        return;
                    }
                }
                throw new PropertyException("Property '" + propertyDescriptor.name + "' is not part of " + propertyOwner);
            }
        }
    }
}
