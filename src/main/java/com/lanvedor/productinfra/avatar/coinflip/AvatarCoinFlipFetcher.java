package com.lanvedor.productinfra.avatar.coinflip;

import X.AvatarCoinFlip;
import X.NetworkConnection;
import X.NetworkResult;
import X.Success;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the avatar server for a user's coin flip avatar (its image address) and reads the image. */
final class AvatarCoinFlipFetcher {
    private AvatarCoinFlipFetcher() {
    }

    /** The coin flip of the query's answer: null when the user has no avatar; fails when the query or the image fails. */
    static AvatarCoinFlip fetch(NetworkConnection connection, String operation, String jid) throws IOException {
        JSONObject variables = new JSONObject();
        try {
            variables.put("jid", jid);
        } catch (JSONException e) {
            // The key is a constant, so this is not expected. It is rethrown unchecked so the
            // method declares only IOException.
            throw new IllegalArgumentException(e);
        }
        NetworkResult result = connection.execute(operation, variables);
        if (!(result instanceof Success) || !(((Success) result).data instanceof JSONObject)) {
            // A Failure's IOException is rethrown as it is. Any other result, including a Success
            // whose data is not an object, becomes an IOException carrying its text.
            Object error = result instanceof X.Failure ? ((X.Failure) result).error : result;
            throw error instanceof IOException ? (IOException) error : new IOException(String.valueOf(error));
        }
        String url = ((JSONObject) ((Success) result).data).optString("avatar_image_url", null);
        // A missing or empty address both mean the user has no avatar.
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream returns null for data it cannot decode. That becomes an IOException, so
            // callers see a failure rather than "no avatar".
            Bitmap avatar = BitmapFactory.decodeStream(in);
            if (avatar == null) {
                throw new IOException("not an image: " + url);
            }
            return new AvatarCoinFlip(avatar, url);
        }
    }
}
