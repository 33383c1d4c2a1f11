// Stand-in for Vault Hunters' ElasticContainerElement.
package iskallia.vault.client.gui.framework.element;

import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;

public class ElasticContainerElement<E extends ElasticContainerElement<E>> extends ContainerElement<E> {
    protected ElasticContainerElement(ISpatial spatial) { super(spatial); }
}
