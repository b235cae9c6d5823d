package jr.yaodian.tv.connection.entity;

/**
 * The answer of the legacy service's linkConn/getDiamondList (IConnectionApi). Its one caller only
 * names it: no code reads its fields, so it declares none.
 */
public class DiamondListRespEntity {
}
