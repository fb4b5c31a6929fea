/*
 * Records one decision at most once across threads. decide computes a candidate with
 * createConsensus and installs it by compare-and-set only while _consensus is still UNDECIDED. The
 * first stored value is kept, and later or losing callers get that stored value back. onDecided
 * runs on every call, with the caller's input and the final value.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusHolder extends DecisionBase {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(ConsensusHolder.class, Object.class, "_consensus");
    private volatile Object _consensus = ConsensusSymbols.UNDECIDED;

    public abstract ResultToken createConsensus(Object object);

    public abstract void onDecided(Object obj, Object obj2);

    @Override
    public final Object decide(Object result) {
        Object obj = this._consensus;
        ResultToken tryCollectResult = ConsensusSymbols.UNDECIDED;
        if (obj == tryCollectResult) {
            // When several callers race, createConsensus can run in each of them, and the
            // candidates of the losers are dropped.
            ResultToken createConsensus = createConsensus(result);
            obj = this._consensus;
            if (obj == tryCollectResult) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, tryCollectResult, createConsensus)) {
                        obj = createConsensus;
                        onDecided(result, obj);
                        return obj;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == tryCollectResult);
                obj = this._consensus;
            }
        }
        onDecided(result, obj);
        return obj;
    }
}
