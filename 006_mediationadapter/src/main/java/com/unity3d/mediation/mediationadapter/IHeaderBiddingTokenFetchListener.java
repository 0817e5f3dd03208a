package com.unity3d.mediation.mediationadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

/**
 * Contains callbacks to be invoked when there's a response from network for the header bidding token
 */
public interface IHeaderBiddingTokenFetchListener {

    /**
     * Called when the network returns a token.
     *
     * @param token token
     */
    void onHeaderBiddingTokenReceived(@Nullable String token);

    /**
     * Called when the network cannot return a token.
     *
     * @param error   token error
     * @param message message
     */
    void onHeaderBiddingTokenFailed(@NonNull HeaderBiddingTokenError error, @NonNull String message);
}
