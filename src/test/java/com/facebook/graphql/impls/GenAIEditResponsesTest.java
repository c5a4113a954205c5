/*
 * Loads JSON replies into the GraphQL response models and reads typed objects back through their
 * getters. A missing top-level object comes back as null, while an object that is present but
 * empty gives empty lists rather than null. Null entries in a string list are dropped and order is
 * kept. A lowercase status string maps to its enum constant. A boolean field reads both a JSON
 * boolean and the string "false". Loading a second reply into the same model replaces what the
 * first one gave.
 */
package com.facebook.graphql.impls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.GenAIEditUploadStatus;
import X.GenAIImagineEditForIntents;
import X.GenAIImagineEditForIntentsResponse;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;
import org.junit.Test;

/** The pando GraphQL models of the image-edit and feedback calls read the reply they are loaded with. */
public class GenAIEditResponsesTest {

    @Test
    public void editReplyGivesItsResponsesAndInteractions() throws Exception {
        GenAIImagineEditMutationResponseImpl reply = new GenAIImagineEditMutationResponseImpl();
        // The response array has two entries: the first has only media and the second only an
        // error.
        reply.load(new JSONObject("{\"xfb_genai_imagine_edit_for_intents\":{\"description\":\"a cat in a hat\","
                + "\"user_interactions\":{\"id\":\"ui-7\"},\"response\":[{\"media\":{\"uri\":\"x\"}},{\"error\":{\"code\":3}}]}}"));
        GenAIImagineEditForIntents payload = reply.getXfbGenaiImagineEditForIntents();
        assertEquals("a cat in a hat", payload.getDescription());
        assertEquals("ui-7", payload.getUserInteractions().getId());
        // The list is raw, so each entry must be cast before its getters can be used.
        ImmutableList responses = payload.getResponses();
        assertEquals(2, responses.size());
        GenAIImagineEditForIntentsResponse first = (GenAIImagineEditForIntentsResponse) responses.get(0);
        assertNotNull(first.getMedia());
        assertNull(first.getError());
        assertNotNull(((GenAIImagineEditForIntentsResponse) responses.get(1)).getError());
    }

    @Test
    public void missingPayloadIsNullAndListsAreEmpty() throws Exception {
        GenAIImagineEditMutationResponseImpl reply = new GenAIImagineEditMutationResponseImpl();
        // An empty object has no payload key at all, so the getter returns null.
        reply.load(new JSONObject("{}"));
        assertNull(reply.getXfbGenaiImagineEditForIntents());
        GenAIEditSuggestionsResponseImpl suggestions = new GenAIEditSuggestionsResponseImpl();
        // Here the payload key exists but has no suggestions, which must give an empty list rather
        // than null.
        suggestions.load(new JSONObject("{\"xfb_genai_imagine_edit_suggestions_for_intents\":{}}"));
        assertTrue(suggestions.getXfbGenaiImagineEditSuggestionsForIntents().getSuggestions().isEmpty());
    }

    @Test
    public void suggestionsUploadStatusAndFeedback() throws Exception {
        GenAIEditSuggestionsResponseImpl suggestions = new GenAIEditSuggestionsResponseImpl();
        // The null in the middle is dropped, so three JSON entries give the two-item list checked
        // below.
        suggestions.load(new JSONObject("{\"xfb_genai_imagine_edit_suggestions_for_intents\":{\"suggestions\":[\"brighter\",null,\"add snow\"]}}"));
        assertEquals(ImmutableList.of("brighter", "add snow"), suggestions.getXfbGenaiImagineEditSuggestionsForIntents().getSuggestions());

        GenAIEditUploadAuthenticImageMutationResponseImpl upload = new GenAIEditUploadAuthenticImageMutationResponseImpl();
        upload.load(new JSONObject("{\"xfb_genai_imagine_upload_user_photo_for_intents\":{\"imagine_image_ent\":\"ent-1\",\"status\":\"success\"}}"));
        assertEquals("ent-1", upload.getXfbGenaiImagineUploadUserPhotoForIntents().getImagineImageEnt());
        // The lowercase "success" in the reply maps to the SUCCESS constant.
        assertEquals(GenAIEditUploadStatus.SUCCESS, upload.getXfbGenaiImagineUploadUserPhotoForIntents().getStatus());

        MetaAIFeedbackMutationResponseImpl feedback = new MetaAIFeedbackMutationResponseImpl();
        // The same model is loaded twice, and the second reply must replace the first.
        feedback.load(new JSONObject("{\"xfb_meta_ai_intents_feedback\":{\"submitted\":true}}"));
        assertTrue(feedback.xfbMetaAiIntentsFeedback().isSubmitted());
        // Here submitted is the string "false", not a boolean, and it must still read as false.
        feedback.load(new JSONObject("{\"xfb_meta_ai_intents_feedback\":{\"submitted\":\"false\"}}"));
        assertFalse(feedback.xfbMetaAiIntentsFeedback().isSubmitted());
    }
}
