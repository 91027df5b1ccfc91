/*
 * Empty ARouter provider interface that declares nothing beyond IProvider.
 */
package me.jessyan.armscomponent.itemprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface JobProviderService : IProvider {

}
