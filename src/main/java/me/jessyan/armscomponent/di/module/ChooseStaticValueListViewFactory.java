/*
 * Supplies the StaticValueContract.Model binding by taking the model from its provider and passing
 * it through the module's castModel.
 */
package me.jessyan.armscomponent.di.module;

import me.jessyan.armscomponent.mvp.contract.StaticValueContract;
import me.jessyan.armscomponent.mvp.model.ChooseStaticValueListModel;

public final class ChooseStaticValueListViewFactory implements dagger.internal.Factory {
  private final ChooseStaticValueListModule module;

  private final javax.inject.Provider<ChooseStaticValueListModel> modelProvider;

  public ChooseStaticValueListViewFactory(
      ChooseStaticValueListModule module,
      javax.inject.Provider<ChooseStaticValueListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each get() first asks modelProvider for the model, then returns castModel's result. A null
   * result throws NullPointerException with the given message.
   */
  public StaticValueContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.castModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component passes its DoubleCheck-wrapped model provider here, so repeated get() calls hand
   * castModel the same model.
   */
  public static ChooseStaticValueListViewFactory create(
      ChooseStaticValueListModule module,
      javax.inject.Provider<ChooseStaticValueListModel> modelProvider) {
    return new ChooseStaticValueListViewFactory(module, modelProvider);
  }
}
