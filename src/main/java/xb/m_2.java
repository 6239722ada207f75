package xb;

import kotlinx.coroutines.flow.Flow;

/** A flow that can be fused with a following flowOn/buffer operator (kotlinx FusibleFlow). */
public interface m_2 extends Flow {
}
