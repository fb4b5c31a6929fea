package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.Price;

import java.util.Comparator;

/**
<<<<<<< HEAD
 * Order of the VIP prices (PayVipActivity, kind 3): by the server's sort number, lowest first.
=======
 * The order of the VIP price list (kind 3): by the server's sortNumber, lowest first.
>>>>>>> account
 */
public final class PriceComparator implements Comparator<Price> {
    public final int kind;

    public PriceComparator(int kind) {
        this.kind = kind;
    }

    @Override
<<<<<<< HEAD
    public final int compare(Price first, Price second) {
        return Integer.compare(first.getSortNumber(), second.getSortNumber());
=======
    public final int compare(Price o1, Price o2) {
        return Integer.compare(o1.getSortNumber(), o2.getSortNumber());
>>>>>>> account
    }
}
