// Stand-in for AndEngine's IInputStreamOpener: opens a new stream on each call (stubs/, not the engine)
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
