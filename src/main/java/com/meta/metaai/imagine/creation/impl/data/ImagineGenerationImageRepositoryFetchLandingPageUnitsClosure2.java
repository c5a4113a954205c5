/*
 * Stores a landing-units value in the repository's landingUnitsFlow. create keeps the received
 * value in L$0, and invokeSuspend writes it once without suspending.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CommonHelpers;
import X._12f;
import X._16E;
import X._1DV;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cu;

public final class ImagineGenerationImageRepositoryFetchLandingPageUnitsClosure2 extends _1ca implements _1DV {
    public Object L$0;
    public int label;
    public final ImagineGenerationImageRepository this$0;

    public ImagineGenerationImageRepositoryFetchLandingPageUnitsClosure2(ImagineGenerationImageRepository repository, _1cW continuation) {
        super(2, continuation);
        this$0 = repository;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        ImagineGenerationImageRepository repository = this$0;
        ImagineGenerationImageRepositoryFetchLandingPageUnitsClosure2 closure = new ImagineGenerationImageRepositoryFetchLandingPageUnitsClosure2(repository,
                continuation);
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepositoryFetchLandingPageUnitsClosure2) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 is handled, since nothing here suspends; any other label throws.
        if (label != 0) {
            throw CommonHelpers.resumeBeforeInvokeException();
        }
        _1cu.A01(result);
        Object units = L$0;
        _16E flow = this$0.landingUnitsFlow;
        // Repeats, reading the current value again, until AXA returns true for replacing it with
        // units, whatever value was there before.
        while (!flow.AXA(flow.getValue(), units)) {}
        return _12f.A00;
    }
}
