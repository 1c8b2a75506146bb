// Stand-in for the outside WeChat SDK, written for this project (no registry serves it).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
