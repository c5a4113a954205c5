/*
 * Suspend block that deletes the favorites held in the callback's deletedFavorites list. It goes
 * through the FavoriteManager obtained from the callback's context and passes the reason code 3.
 * Step 0 starts the delete and may suspend, and step 1 resumes after it and returns Unit.
 */
package com.lanvedor.favorites;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.OnDeleteFavoritesCallback;
import X.PropertyChecks;
import X.ResultUtils;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;

import java.util.List;

public final class OnDeleteFavoritesCallbackShowSnackBarSnackBarClosure1x1 extends SuspendBlock implements TwoArgFunction {

    public int label;

    public final OnDeleteFavoritesCallback this$0;


    public OnDeleteFavoritesCallbackShowSnackBarSnackBarClosure1x1( OnDeleteFavoritesCallback callback, CoroutineContinuation continuation ) {

        super( 2, continuation );

        this.this$0 = callback;

    }

    @Override
    public final CoroutineContinuation create( Object value, CoroutineContinuation continuation ){
        OnDeleteFavoritesCallback callback = this$0;
        return new OnDeleteFavoritesCallbackShowSnackBarSnackBarClosure1x1( callback, continuation );
    }

    @Override
    public Object invoke( Object obj1, Object obj2 ){
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        OnDeleteFavoritesCallback callback = this$0;
        return new OnDeleteFavoritesCallbackShowSnackBarSnackBarClosure1x1( callback, continuation ).invokeSuspend( UnitValue.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object obj ){

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;

        // Label 1 means the deletion has already run, so only its result is checked for failure.
        if ( label != 0 ) {
            if ( label != 1 ) {
                throw CollectionUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure( obj );
        } else {
            ResultUtils.throwOnFailure( obj );

            FavoriteManager favoritesManager = ArrayListUtils.getFavoriteManager( this$0.context );

            List list = this$0.deletedFavorites;

            // throwUninitialized is expected to throw; the throw null ends the branch in any case.
            if ( list == null ) {
                PropertyChecks.throwUninitialized( "deletedFavorites" );
                throw null;
            }

            Integer reason = ArrayListUtils.boxInt( 3 );

            // The label is set before the call so that a suspended delete resumes at step 1 and
            // does not run again.
            this.label = 1;

            if ( favoritesManager.deleteFavorites( reason, list, this ) == suspended ) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
