// Stand-in for the outside WeChat SDK, written for this project (no registry serves it).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
