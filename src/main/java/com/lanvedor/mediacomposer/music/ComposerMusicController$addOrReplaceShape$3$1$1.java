/*
 * Places a newly built music shape on the doodle canvas, either in place of a previous music shape
 * or as a fresh addition. When a previous shape exists, the new one takes its z-index and is sized
 * around the old shape's centre. The removal and the addition are then pushed onto the model's
 * undo stack as one batch, after which the view is told of the addition and redrawn. Without a
 * previous shape, the controller's own addShape does the work. The download coroutine builds each
 * instance and hands it to withContext, which runs invokeSuspend once.
 */
package com.lanvedor.mediacomposer.music;

import X.AbPropsFlags;
import X.AddShapeEdit;
import X.BatchEdit;
import X.CollectionConverters;
import X.CollectionUtils;
import X.ComponentBinder;
import X.ComposerMusicController;
import X.Continuation;
import X.CoroutineInvoker;
import X.DoodleController;
import X.DoodleEdit;
import X.DoodleModel;
import X.DoodleShapeParams;
import X.DoodleUtils;
import X.Function2;
import X.MusicShape;
import X.NameValuePair;
import X.OpenGLUtils;
import X.RemoveShapeEdit;
import X.ResultUtils;
import X.RuntimeChecks;
import X.ShapeResult;
import X.ShapeType;
import X.SuspendLambda;
import X.Unit;

import android.graphics.RectF;

import com.lanvedor.mediacomposer.doodle.DoodleView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ComposerMusicController$addOrReplaceShape$3$1$1 extends SuspendLambda implements Function2 {
    /**
     * Coroutine state; the body never suspends, so 0 is the only valid value.
     */
    public int label;
    public final MusicShape $newShape;
    public final MusicShape $prevShape;
    public final DoodleController $doodleController;
    public final ComposerMusicController this$0;

    public ComposerMusicController$addOrReplaceShape$3$1$1(DoodleController doodleController, MusicShape prevShape, MusicShape newShape, ComposerMusicController this$0, Continuation continuation) {
        super(2, continuation);
        this.$prevShape = prevShape;
        this.$newShape = newShape;
        this.this$0 = this$0;
        this.$doodleController = doodleController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A non-zero label means the lambda is being resumed after it already finished.
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        // Rethrows any failure delivered as the resume value before touching the canvas.
        ResultUtils.throwOnFailure(obj);
        ShapeResult shapeResult = this.$prevShape;
        if (shapeResult != null) {
            ((ShapeResult) this.$newShape).zIndex = shapeResult.zIndex;
            RectF cropForPgrApp = this.$doodleController.doodleView.canvasState.bounds;
            if (cropForPgrApp != null) {
                float centerX = shapeResult.bounds.centerX();
                float centerY = shapeResult.bounds.centerY();
                // Each half-extent is a quarter of the canvas size, so the crop spans half the
                // canvas around the old centre; a 1000x800 canvas with centre (300,200) gives
                // (50,0,550,400).
                float cropWidth = cropForPgrApp.width() / ((float) 4);
                float cropHeight = DoodleUtils.heightDividedBy(cropForPgrApp, 4.0F);
                cropForPgrApp = OpenGLUtils.rectF(centerX - cropWidth, centerY - cropHeight, centerX + cropWidth, centerY + cropHeight);
            }
            DoodleView view = this.$doodleController.doodleView;
            List list = RuntimeChecks.listOf(this.$prevShape);
            MusicShape newShape = this.$newShape;
            // Vinyl shapes get a scale factor of 1.3 and every other type 1.0.
            List list1 = Collections.singletonList(NameValuePair.of(newShape, new DoodleShapeParams(cropForPgrApp, (newShape.shapeData.shapeType == ShapeType.VINYL ? 1.3f : 1.0f), 0, false, true)));
            ArrayList list2 = ComponentBinder.newSizedArrayList(list1);
            Iterator iterator = list1.iterator();
            // Params are applied to each shape before it is collected into list2, which then
            // drives the add loop below.
            while (iterator.hasNext()) {
                NameValuePair pair = AbPropsFlags.nextPair(iterator);
                ShapeResult first = (ShapeResult) pair.first;
                DoodleView.applyShapeParams(view, (DoodleShapeParams) pair.second, first);
                list2.add(pair.first);
            }
            DoodleModel model = view.doodleModel;
            AbstractCollection edits = CollectionUtils.newArrayList();
            // Remove the previous shape, remembering its position for undo
            Iterator iterator1 = list.iterator();
            while (iterator1.hasNext()) {
                ShapeResult removed = DoodleUtils.nextShape(iterator1);
                List shapes = model.shapes;
                // The index is taken before removal so the RemoveShapeEdit can restore the shape
                // to the same slot; shapes the model does not contain produce no edit.
                int indexOf = shapes.indexOf(removed);
                if (indexOf != -1) {
                    shapes.remove(removed);
                    // Clearing the selection keeps the model from holding a removed shape as
                    // selected.
                    if (removed == model.selectedShape) {
                        model.selectedShape = null;
                    }
                    RemoveShapeEdit removeEdit = new RemoveShapeEdit(0);
                    ((DoodleEdit) removeEdit).shape = removed;
                    removeEdit.index = indexOf;
                    edits.add(removeEdit);
                }
            }
            Iterator iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                ShapeResult added = DoodleUtils.nextShape(iterator2);
                model.addShape(added, false);
                DoodleEdit addEdit = new AddShapeEdit(0);
                addEdit.shape = added;
                edits.add(addEdit);
            }
            // Record the removal and addition as a single undoable edit
            BatchEdit batchEdit = new BatchEdit(0);
            batchEdit.edits = CollectionUtils.newArrayList();
            batchEdit.edits = CollectionConverters.toList(edits);
            // The batch goes straight onto the undo stack, so one undo reverses both the removal
            // and the addition.
            model.undoStack.items.add(batchEdit);
            view.gestureState.active = false;
            // The listener receives the last added shape; with the single pair built above, that
            // is the new shape.
            if (!list2.isEmpty()) {
                view.doodleListener.onShapeAdded((ShapeResult) list2.get(list2.size() - 1));
            }
            view.invalidate();
        } else {
            DoodleController doodleController2 = this.$doodleController;
            MusicShape newShape = this.$newShape;
            // With no previous shape there is no crop, so null is passed and placement is left to
            // the controller.
            doodleController2.addShape(new DoodleShapeParams(null, (newShape.shapeData.shapeType == ShapeType.VINYL ? 1.3f : 1.0f), 0, false, true), newShape);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposerMusicController$addOrReplaceShape$3$1$1(this.$doodleController, this.$prevShape, this.$newShape, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((ComposerMusicController$addOrReplaceShape$3$1$1) CoroutineInvoker.recreate(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
