/*
 * A descriptor for a conditional change to a node's next link in a lock-free list. While it sits
 * in an affected node's next field, createConsensus votes on whether the owner still holds the
 * expected value by identity. onDecided then replaces the descriptor with either the new node or
 * the saved old next. oldNext must be set before the decision, because a successful outcome passes
 * it to completeAdd.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CompletionNode extends ConsensusHolder {
    public final NodeQueue newNode;

    public final Owner owner;

    public final Object expectedValue;

    public NodeQueue oldNext;

    public CompletionNode(NodeQueue node, Owner owner, Object expected) {
        this.owner = owner;
        this.expectedValue = expected;
        this.newNode = node;
    }

    @Override
    public final ResultToken createConsensus(Object affected) {
        NodeQueue affectedNode = (NodeQueue) affected;
        if (this.owner.currentValue() == this.expectedValue) {
            return null;
        }
        return ResultMarker.conditionFalse;
    }

    @Override
    public final void onDecided(Object affected, Object failure) {
        NodeQueue affectedNode = (NodeQueue) affected;
        boolean success = failure == null;
        NodeQueue update = this.newNode;
        update = success ? update : this.oldNext;
        if (update != null) {
            do {
                if (NodeQueue.nextUpdater.compareAndSet(affectedNode, this, update)) {
                    if (success) {
                        NodeQueue next = this.oldNext;
                        NullChecks.checkNotNull(next);
                        update.completeAdd(next);
                        return;
                    }
                    return;
                }
            } while (NodeQueue.nextUpdater.get(affectedNode) == this);
        }
    }
}
