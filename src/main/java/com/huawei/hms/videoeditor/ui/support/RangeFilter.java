/*
 * Numeric filter that evaluates a value through the inherited NamedCall. It matches when the
 * value's long form lies within the inclusive minimum and maximum, or when it lies outside that
 * range if negated is set.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class RangeFilter extends NamedCall {
    public final long minValue;
    public final long maxValue;
    public final boolean negated;

    /**
     * 构造一个只用于数字的值过滤器.
     *
     * @param minValue 要求的最小值
     * @param maxValue 要求的最大值
     * @param negated  为 true 时匹配范围外的值
     */
    public RangeFilter(String name, boolean required, long minValue, long maxValue, boolean negated) {
        super(name, required);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.negated = negated;
    }

    @Override
    public final boolean matches(CallContext callContext, Object obj, Object current, Object value) {
        Object result = this.evaluate(callContext, obj, value);
        // A null evaluation never matches, even when negated is set.
        if (result == null) {
            return false;
        }

        if (result instanceof Number) {
            Number number = (Number) result;
            long filterValue = ValueConversions.toLongValue(number);
            // Both bounds are inclusive: with a range of 1 to 5, the value 5 is in range and 6 is
            // not, and negated flips that outcome.
            return filterValue >= this.minValue && filterValue <= this.maxValue ? !this.negated : this.negated;
        } else {
            // A non-numeric result counts as out of range, so it matches only when negated.
            return this.negated;
        }
    }
}
