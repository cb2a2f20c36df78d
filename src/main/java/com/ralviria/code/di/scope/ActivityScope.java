package com.ralviria.code.di.scope;

import javax.inject.Scope;

/**
 * activity 注解，指定被注解的对象在生命周期内只有一个示例
 */
@Scope
public @interface ActivityScope {
}
