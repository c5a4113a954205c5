/*
 * Asks the server to unlink one profile link, identified by its username, and hands the outcome to
 * a RemoveLinkCallback built from the settings view model and the link. It takes the GraphQL
 * client from the view model's repository. If the client is not connected, the callback's onError
 * runs immediately. Otherwise a LinkedProfilesRemove request is sent and the callback is attached
 * through a ResponseCallbackAdapter. The body never suspends, so it returns the unit value once
 * the request is sent, without awaiting a reply.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.CoroutineUtils;
import X.GraphQlCallInputBuilder;
import X.GraphQlCallInputType;
import X.GraphQlClient;
import X.GraphQlRequest;
import X.GraphQlRequestFactory;
import X.Preconditions;
import X.ProfileLink;
import X.ProfileLinksRepository;
import X.ProfileLinksSettingsViewModel;
import X.RemoveLinkCallback;
import X.ResponseCallbackAdapter;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.lanvedor.infra.graphql.generated.profilelinks.LinkedProfilesRemoveResponseImpl;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksSettingsViewModel viewModel;
    public final ProfileLink profileLink;

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(ProfileLinksSettingsViewModel viewModel, ProfileLink profileLink, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.profileLink = profileLink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        ProfileLink link = profileLink;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(viewModel, link, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only state 0 exists because nothing here suspends. A second run of the same instance
        // throws.
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        ProfileLinksRepository repository = viewModel.repository;
        ProfileLink link = profileLink;
        String username = link.username;
        // The callback captures the view model and the link, so any result is reported through it
        // rather than returned from this method.
        RemoveLinkCallback callback = new RemoveLinkCallback(viewModel, link);
        GraphQlClient client = repository.client;
        if (!client.isConnected()) {
            // Fail right away with error code 471 when the request can't be sent
            callback.onError(471);
        } else {
            GraphQlRequest request = Strings.newGraphQlRequest();
            GraphQlCallInputType inputType = GraphQlCallInput.A02;
            // Builds the inner profile object with the fixed type INSTAGRAM. The next line adds
            // the link's username.
            GraphQlCallInputBuilder inputBuilder = Preconditions.newBuilderWith(inputType, "INSTAGRAM", "type");
            GraphQlCallInputBuilder.putString(inputBuilder, username, "username");
            GraphQlCallInputBuilder rootBuilder = inputType.newBuilder();
            // The profile object is nested under the key profile of a root input. The following
            // line stores that root as input in the request parameters, giving input.profile.type
            // and input.profile.username.
            rootBuilder.putBuilder(inputBuilder, "profile");
            Preconditions.putInput(rootBuilder, request.params, "input");
            // No reply is awaited here. Whatever the response brings reaches the callback through
            // the adapter, after this method has already returned.
            client.send(GraphQlRequestFactory.create(request, LinkedProfilesRemoveResponseImpl.class, "LinkedProfilesRemove")).addCallback(new ResponseCallbackAdapter(callback));
        }
        return UnitValue.INSTANCE;
    }
}
