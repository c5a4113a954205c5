/*
 * Calls the body of the addOrReplaceShape coroutine directly through invokeSuspend, against a
 * DoodleView laid out at 1000 by 800 and a DoodleController built on it. The first call passes no
 * earlier shape and adds a vinyl sticker. The second call passes that sticker as the one to
 * replace, together with a new sticker. The asserts then check that the replacement keeps the old
 * shape's z-index and centre, is recorded as a single undo entry of two edits, leaves no gesture
 * active and becomes the selected shape.
 */
package com.lanvedor.mediacomposer.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AppConfig;
import X.BatchEdit;
import X.ComposerMusicController;
import X.DoodleController;
import X.MusicShape;
import X.MusicShapeData;
import X.ShapeType;
import X.Unit;

import android.content.Context;

import com.lanvedor.mediacomposer.doodle.DoodleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposerMusicControllerAddOrReplaceShapeTest {

    @Test
    public void replacesEarlierStickerInPlaceAsOneUndoableEdit() {
        Context context = RuntimeEnvironment.getApplication();
        DoodleView view = new DoodleView(context);
        // Gives the view a real size, so that added shapes get bounds whose centres can be
        // compared.
        view.layout(0, 0, 1000, 800);
        DoodleController controller = new DoodleController(view);
        ComposerMusicController music = new ComposerMusicController(context, null, null, null);

        MusicShape first = new MusicShape(context, new AppConfig(),
                new MusicShapeData(ShapeType.VINYL, "1", "Song", "Artist", null), true);
        // The second argument is null, so there is no earlier shape and the sticker is simply
        // added.
        new ComposerMusicController$addOrReplaceShape$3$1$1(controller, null, first, music, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, view.doodleModel.shapes.size());
        // The z-index is set after adding, so the replacement can only have 5 if it copies the
        // value from the shape it replaces.
        first.zIndex = 5f;

        MusicShape second = new MusicShape(context, new AppConfig(),
                new MusicShapeData(ShapeType.VINYL, "2", "Other", "Band", null), true);
        // first is now passed as the shape to replace and second as the new shape.
        new ComposerMusicController$addOrReplaceShape$3$1$1(controller, first, second, music, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(1, view.doodleModel.shapes.size());
        assertSame(second, view.doodleModel.shapes.get(0));
        assertEquals(5f, second.zIndex, 0f);
        // The new sticker is centred where the old one was.
        assertEquals(first.bounds.centerX(), second.bounds.centerX(), 0.5f);
        // The removal and the addition are stored as one BatchEdit of two edits instead of two
        // separate undo entries.
        assertEquals(1, view.doodleModel.undoStack.items.size());
        assertTrue(view.doodleModel.undoStack.items.get(0) instanceof BatchEdit);
        assertEquals(2, ((BatchEdit) view.doodleModel.undoStack.items.get(0)).edits.size());
        assertFalse(view.gestureState.active);
        assertSame(second, view.doodleModel.selectedShape);
    }
}
