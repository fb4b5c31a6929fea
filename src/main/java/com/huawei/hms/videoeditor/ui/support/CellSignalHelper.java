/*
 * Static wrappers around single Android framework calls. Three pull the WCDMA, LTE or CDMA entries
 * out of a SignalStrength, one maps an int property named iconPadding through a PropertyMapper,
 * and one builds an UninitializedPropertyMapException. None of them keeps state, so they can be
 * called in any order.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.List;

/** Утилитный класс-помощник для работы с мобильными сигналами связи. */
public abstract class CellSignalHelper {

    /**
     * Only WCDMA entries are returned; entries of every other radio type in the same
     * SignalStrength are left out.
     */
    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    /**
     * Returns the int id that PropertyMapper assigns to the iconPadding property.
     */
    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static InspectionCompanion.UninitializedPropertyMapException
            newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }
}
