package com.duowan.dnf.api.event;

import com.duowan.dnf.api.common.CheckFavorReq;

/**
 * Whether the url is a favourite of the signed-in account: success when it is, code -1 when not.
 */
public class FavoriteEvent extends ApiEvent<CheckFavorReq> {
    public FavoriteEvent(CheckFavorReq request) {
        super(request);
    }
}
