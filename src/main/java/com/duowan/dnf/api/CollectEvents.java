/*
 * Each type wraps its own request, so EventBus subscribers can tell an add answer from a remove
 * answer by class. FavoriteApi fills in response or error before posting.
 */
package com.duowan.dnf.api;

import com.duowan.dnf.api.common.CancelFavorUrlReq;
import com.duowan.dnf.api.common.FavorUrlReq;
import com.duowan.dnf.api.event.ApiEvent;

/**
 * The answers to adding and removing a favourite url.
 */
public class CollectEvents {

    public static class CollectEvent extends ApiEvent<FavorUrlReq> {
        public CollectEvent(FavorUrlReq request) {
            super(request);
        }
    }

    public static class CancelCollectEvent extends ApiEvent<CancelFavorUrlReq> {
        public CancelCollectEvent(CancelFavorUrlReq request) {
            super(request);
        }
    }
}
