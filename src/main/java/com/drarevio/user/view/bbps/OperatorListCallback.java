/*
 * A Kotlin one-argument callback that passes a received list to the ChooseMobileOperator's
 * planAdapter through updateItems, then returns Unit.
 */
package com.drarevio.user.view.bbps;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatorListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChooseMobileOperator operator;

    public OperatorListCallback(ChooseMobileOperator operator) {
        super(1);
        this.operator = operator;
    }

    @Override
    public final Unit invoke(Object list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The argument must be an ArrayList; any other type throws ClassCastException, and null is
        // rejected by the check above.
        this.operator.planAdapter.updateItems((ArrayList) list);
        return Unit.INSTANCE;
    }
}
