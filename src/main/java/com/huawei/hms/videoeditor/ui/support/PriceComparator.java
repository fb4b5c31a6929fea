package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.Price;

import java.util.Comparator;

/**
 * Order of the VIP prices (PayVipActivity, kind 3): by the server's sort number, lowest first.
 */
public final class PriceComparator implements Comparator<Price> {
    public final int kind;

    public PriceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Price first, Price second) {
        return Integer.compare(first.getSortNumber(), second.getSortNumber());
    }
}
