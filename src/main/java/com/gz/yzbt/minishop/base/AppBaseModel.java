/*
 * Binds the framework BaseModel to this app's ApiService type.
 */
package com.gz.yzbt.minishop.base;

import com.zenlenix.f.frame.base.BaseModel;
import com.gz.yzbt.minishop.net.ApiService;

public class AppBaseModel extends BaseModel<ApiService> {
}
