// Stand-in for Firebase components' ComponentFactory: builds a component from the container.
package app.components;

import androidx.appcompat.widget.c4_2;

public interface InstanceFactory {

    Object create(c4_2 container);
}
